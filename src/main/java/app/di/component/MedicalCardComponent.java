/*
 * Declares injection entry points for two medical-card activities and two fragments, one of them
 * from the person package. It also declares a builder that takes an AppComponent and a
 * MedicalCardView.
 */
package app.di.component;

import com.app.hongxinglin.mvp.medicalcard.MedicalCardView;
import com.app.hongxinglin.mvp.medicalcard.activity.MedicalCardDetailActivity;
import com.app.hongxinglin.mvp.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.mvp.medicalcard.fragment.MyMedicalCardFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
import com.jess.arms.di.component.AppComponent;

public interface MedicalCardComponent {

    void injectMyMedicalCardActivity(MyMedicalCardActivity activity);

    void injectMedicalCardDetailActivity(MedicalCardDetailActivity activity);

    void injectMyMedicalCardFragment(MyMedicalCardFragment fragment);

    void injectMyCertificateFragment(MyCertificateFragment fragment);



    /**
     * Both setters return the builder for chaining before build().
     */
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setMedicalCardModule(MedicalCardView medicalCardView);

        MedicalCardComponent build();
    }
}
