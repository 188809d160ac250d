/*
 * Declares injection methods for the medical screens, covering home, ranking, activity lists,
 * detail, records, honors and name search. It also covers a write activity with four numbered
 * write fragments. A nested Builder takes an AppComponent and a ClockView, and build() returns the
 * component on which these methods are called.
 */
package app.di.component;

import com.app.hongxinglin.mvp.medical.activity.MedicalActiviteActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalActivityListActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalAddEffectActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalAddFuzhenActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalExampleActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalHonorActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalRankActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalWriteActivity;
import com.app.hongxinglin.mvp.medical.activity.MyMedicalActivity;
import com.app.hongxinglin.mvp.medical.activity.SearchNameActivity;
import com.app.hongxinglin.mvp.medical.fragment.MedicalActivityListFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalListFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalRankFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalRecordFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteFourFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteOneFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteThreeFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalWriteTwoFragment;
import com.app.hongxinglin.mvp.medical.fragment.MyMedicalFragment;

import app.medical.contract.ClockView;
import com.jess.arms.di.component.AppComponent;

public interface MedicalComponent {
    void injectMedicalHome(MedicalHomeActivity activity);

    void injectMedicalAddEffect(MedicalAddEffectActivity activity);

    void injectMedicalActivityList(MedicalActivityListActivity activity);

    void injectMedicalExample(MedicalExampleActivity activity);

    void injectMedicalRank(MedicalRankActivity activity);

    /**
     * Rank, list and activity-list fragments share this component with their activities, so a
     * single built instance can inject both kinds.
     */
    void injectMedicalRankFragment(MedicalRankFragment fragment);

    void injectMedicalListFragment(MedicalListFragment fragment);

    void injectMedicalActivite(MedicalActiviteActivity activity);

    void injectMedicalActivityListFragment(MedicalActivityListFragment fragment);

    void injectMedicalWrite(MedicalWriteActivity activity);

    /**
     * Each of the four write fragments has its own method, so all of them can be injected by the
     * same component instance as MedicalWriteActivity.
     */
    void injectMedicalWriteOne(MedicalWriteOneFragment fragment);

    void injectMedicalWriteTwo(MedicalWriteTwoFragment fragment);

    void injectMedicalWriteThree(MedicalWriteThreeFragment fragment);

    void injectMedicalWriteFour(MedicalWriteFourFragment fragment);

    void injectMedicalDetail(MedicalDetailActivity activity);

    void injectMyMedical(MyMedicalActivity activity);

    void injectMedicalRecord(MedicalRecordFragment fragment);

    void injectMyMedicalFragment(MyMedicalFragment fragment);

    void injectMedicalAddFuzhen(MedicalAddFuzhenActivity activity);

    void injectMedicalHonor(MedicalHonorActivity activity);

    void injectSearchName(SearchNameActivity activity);


    /**
     * Both setters return Builder, so the two inputs can be chained before build().
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        /**
         * This ClockView comes from app.medical.contract, which is a different type from the
         * app.clock ClockView taken by ClockComponent.
         */
        Builder setMedicalModule(ClockView medicalModule);

        MedicalComponent build();
    }

}
