package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.TeacherBean;

import java.util.List;

import app.base.BaseView;

/**
 * Teacher view: showTeacher takes one bean, and showResult accepts any result object.
 */
public interface TeacherView extends BaseView {

    void showTeacher(TeacherBean teacher);

    void showResult(Object object);

    void showListAt(List list, int index);
}
