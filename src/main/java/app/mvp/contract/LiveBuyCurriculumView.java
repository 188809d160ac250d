package app.mvp.contract;

import androidx.annotation.NonNull;

import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.mvp.IView;

/** The goods panel of a live room: one page of courses, or a load error. */
public interface LiveBuyCurriculumView extends IView {
    void setViewVisible(boolean visible);

    void showCurriculumList(PageBean<LiveCurriculumData> page);

    void showLoadError();

    /** Errors show as the panel's load-error state, so a message adds nothing. */
    @Override
    default void showMessage(@NonNull String message) {
    }
}
