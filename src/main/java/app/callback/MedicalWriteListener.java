package app.callback;

import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;

/**
 * What a step fragment (case writing, massage steps, exam pages) tells its activity. Every method
 * has an empty default; each activity overrides the steps its fragments send.
 */
public interface MedicalWriteListener {
    /** The case form's next step. */
    default void onNext(MedicalCommitParams params) {
    }

    default void onPrevious(MedicalCommitParams params) {
    }

    default void onCommit(MedicalCommitParams params) {
    }

    /** An exam page's next and previous question. */
    default void onNext(ExamBean exam) {
    }

    default void onPrevious(ExamBean exam) {
    }

    default void onFullScreenChanged(boolean fullScreen) {
    }

    /** The massage steps hand their result on to the next step. */
    default void onNextStep(Object result) {
    }

    default void onPreviousStep(Object result) {
    }

    default void onShowHeader() {
    }

    default void onHideHeader() {
    }
}
