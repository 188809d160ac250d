/*
 * Fills the course-type radio group in code from classifyList and reads both groups when confirm
 * is tapped. The course type reported is 0 for "全部", or else the checked button's id, which
 * fillCourseTypes sets to the classification's id. The study state is 1 for learning, 2 for
 * finished and 0 for anything else. The third value is true only when both are 0, that is, when
 * nothing is filtered. The groups exist only from onCreate on, so before that setClassifyList just
 * stores the list and resetFilter does nothing.
 */
package com.app.hongxinglin.mvp.ui.study.dialog;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * The study records' filter under the study tab's bar: a course type (from the platform's
 * classifications, or all) and a study state (all, learning, finished). "确定" reports both.
 */
public class StudyFilterPopup extends PartShadowPopupView {
    /**
     * Can be replaced after construction; the buttons are rebuilt from it once the group exists.
     */
    public List<ClassifyDataBean> classifyList;
    public final OnFilterListener listener;
    public RadioGroup courseTypes;
    public RadioGroup studyStates;

    public StudyFilterPopup(@NonNull Context context, List<ClassifyDataBean> classifyList, OnFilterListener listener) {
        super(context);
        this.classifyList = classifyList;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_study_filter;
    }

    @Override
    protected void onCreate() {
        // These views come from the popup's inflated layout, which is only reachable from onCreate
        // on.
        courseTypes = getPopupImplView().findViewById(R.id.rg_course_type);
        studyStates = getPopupImplView().findViewById(R.id.rg_study_state);
        fillCourseTypes();
        getPopupImplView().findViewById(R.id.tv_filter_reset).setOnClickListener(v -> resetFilter());
        getPopupImplView().findViewById(R.id.tv_filter_confirm).setOnClickListener(v -> {
            // For example, a checked classification with id 12 gives courseType 12, and "全部" gives
            // 0.
            int courseType = courseTypes.getCheckedRadioButtonId() == R.id.rb_type_all ? 0 : courseTypes.getCheckedRadioButtonId();
            int checkedState = studyStates.getCheckedRadioButtonId();
            // Any other id, the "all" button included, counts as 0.
            int studyState = checkedState == R.id.rb_state_learning ? 1 : checkedState == R.id.rb_state_done ? 2 : 0;
            listener.onFilter(courseType, studyState, courseType == 0 && studyState == 0);
            dismiss();
        });
    }

    public void setClassifyList(List<ClassifyDataBean> classifyList) {
        this.classifyList = classifyList;
        // Before onCreate the group is null; onCreate later fills it from the stored list.
        if (courseTypes != null) fillCourseTypes();
    }

    /** Back to all types and all states. */
    public void resetFilter() {
        // courseTypes and studyStates are both assigned in onCreate, so this one check covers both
        // groups.
        if (courseTypes == null) return;
        courseTypes.check(R.id.rb_type_all);
        studyStates.check(R.id.rb_state_all);
    }

    /** "全部" then one button per classification, its id being the classification's id. */
    private void fillCourseTypes() {
        // Clearing first means repeated calls replace the buttons instead of stacking duplicates.
        courseTypes.removeAllViews();
        RadioButton all = new RadioButton(getContext());
        all.setId(R.id.rb_type_all);
        all.setText("全部");
        courseTypes.addView(all);
        if (classifyList != null) {
            for (ClassifyDataBean bean : classifyList) {
                RadioButton button = new RadioButton(getContext());
                button.setId(bean.getId());
                button.setText(bean.getTypeName());
                courseTypes.addView(button);
            }
        }
        // Each refill resets the type choice to "全部".
        courseTypes.check(R.id.rb_type_all);
    }

    public interface OnFilterListener {
        void onFilter(int courseType, @NonNull int studyState, boolean isVirtual);
    }
}
