/*
 * Declares fifteen inject overloads, one per fragment or activity type, and a Builder that takes
 * an ExamView and the AppComponent before build(). The Builder offers two names for supplying the
 * view.
 */
package app.di.component;

import app.mvp.contract.ExamView;

import com.app.hongxinglin.mvp.ui.main.fragment.ExamListFragment;
import com.app.hongxinglin.mvp.ui.person.activity.IllnessFilesListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyExamActivity;
import com.app.hongxinglin.mvp.ui.person.activity.PatientManagerActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamCertificateActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamIntroduceActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamRankActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamResultActivity;
import com.app.hongxinglin.mvp.ui.study.activity.StudyRankActivity;
import com.app.hongxinglin.mvp.ui.study.fragment.ExamFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.MassageRecordFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyClassFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyFragment;
import com.jess.arms.di.component.AppComponent;

public interface ExamComponent {
    /**
     * Overloads are chosen by the argument's static type, so callers must pass the concrete screen
     * class declared here.
     */
    void inject(ExamFragment fragment);

    void inject(ExamCertificateActivity activity);

    void inject(ExamDetailActivity activity);

    void inject(ExamIntroduceActivity activity);

    void inject(ExamListActivity activity);

    void inject(ExamListFragment fragment);

    void inject(ExamRankActivity activity);

    void inject(ExamResultActivity activity);

    void inject(MassageRecordFragment fragment);

    void inject(MyExamActivity activity);

    void inject(StudyClassFragment fragment);

    void inject(StudyFragment fragment);

    interface Builder{

        /**
         * Returns the builder, so the view and AppComponent calls can be chained in any order
         * before build().
         */
        ExamComponent.Builder examModule(ExamView examModule);

        ExamComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Default alias that only delegates to examModule. Implementations need not override it,
         * and both names set the same binding.
         */
        default ExamComponent.Builder view(ExamView view) { return examModule(view); }

        ExamComponent build();
    }

    /**
     * These three overloads belong to the component like the ones above; placing them after the
     * Builder changes nothing.
     */
    void inject(PatientManagerActivity patientManagerActivity);
    void inject(IllnessFilesListActivity illnessFilesListActivity);
    void inject(StudyRankActivity studyRankActivity);
}
