package app.callback;

import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;

/** The clock-in theme picked in the theme dialog, with its position. */
public interface ThemeSelectListener {
    void onThemeSelected(ClockThemeBean theme, int position);
}
