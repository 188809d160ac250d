package app.callback;

import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;

/** A tap on a live or course row: the ids and type of what to open, and its content. */
public interface LiveItemListener {
    void onLiveClick(String id, String type, int sellType, CurriculumContentsBean content);
}
