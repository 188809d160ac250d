/*
 * Declares three asynchronous calls for a collection record: fetch its detail, upload an image
 * part and save the edited detail. Each result arrives through an RxJava Observable.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.PartMap;
import com.jess.arms.mvp.IModel;

public interface CollectionUploadApi extends IModel {
    Observable<BaseResponse<CollectionDetail>> fetchCollectionDetail(Map<String, Integer> map);

    Observable<BaseResponse<UploadImageBean>> uploadImage(@PartMap Map<String, Integer> map, MultipartBody.Part part);

    Observable<BaseResponse> saveCollection(CollectionDetail collectionDetail);
}
