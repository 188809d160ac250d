/*
 * Fetches pages of the user's medical cards and of certificate records through the Retrofit
 * CurriculumApi service, and returns the Observables unsubscribed for the presenter to run.
 */
package com.app.hongxinglin.mvp.medicalcard;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CertificateDataBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import app.api.CurriculumApi;
import io.reactivex.Observable;

/** The user's medical cards and certificates through the curriculum service. */
public class MedicalCardModel extends BaseModel {
    public MedicalCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CurriculumApi api() {
        // Looked up from the repository manager on each call rather than held in a field.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class);
    }

    public Observable<BaseResponse<PageBean<MedicalCardBean>>> getMedicalCards(Map<String, Object> params) {
        return api().getMedicalCardList(params);
    }

    /**
     * params is passed on as given; the presenter has already added certificateType to it.
     */
    public Observable<BaseResponse<PageBean<CertificateDataBean>>> getCertificates(Map<String, Object> params) {
        return api().getCertificateRecords(params);
    }
}
