/*
 * Backs a course's information collection form with three calls: reading the saved form, uploading
 * a photo and saving the form. Reading and saving go to CurriculumApi, while the upload goes to
 * the CommonApi file endpoint. Each result is returned as the service produced it.
 */
package com.app.hongxinglin.mvp.model;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import app.api.CommonApi;
import app.api.CurriculumApi;
import app.mvp.contract.CollectionUploadApi;
import io.reactivex.Observable;
import okhttp3.MultipartBody;

/** A course's information collection form: read it, upload a photo for it, save it. */
public class CollectInfoModel extends BaseModel implements CollectionUploadApi {
    public CollectInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CollectionDetail>> fetchCollectionDetail(Map<String, Integer> map) {
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).getCollectionDetail(map);
    }

    @Override
    public Observable<BaseResponse<UploadImageBean>> uploadImage(Map<String, Integer> map, MultipartBody.Part part) {
        // The map goes in the same request as the part, and the part must already carry the file
        // and field name, since nothing is added here.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).uploadFile(map, part);
    }

    @Override
    public Observable<BaseResponse> saveCollection(CollectionDetail collectionDetail) {
        // Saving sends the whole CollectionDetail object as the caller filled it.
        return mRepositoryManager.obtainRetrofitService(CurriculumApi.class).addCollection(collectionDetail);
    }
}
