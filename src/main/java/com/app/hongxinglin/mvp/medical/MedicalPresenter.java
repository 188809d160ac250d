/*
 * Turns screen actions into MedicalApi requests and hands the results to a ClockView. Most
 * requests go through call. It applies the schedulers and the loading flag, drops answers that
 * arrive after the view is gone, and passes the data of a code-200 answer to a per-request
 * callback. Any other code shows the server message. Paged lists share the page helper, which
 * sends a fixed page size of 10. Submissions end in finishOk, which closes the screen with
 * RESULT_OK. Image uploads run one after another and deliver one list. Permission checks report to
 * a ClockCallback. errorHandler and rxPermissions must be set before requests or permission checks
 * run.
 */
package com.app.hongxinglin.mvp.medical;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalAddFuzhenParams;
import com.app.hongxinglin.mvp.model.entity.MedicalBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommentParams;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.medical.contract.ClockView;
import app.medical.contract.MedicalApi;
import app.util.ClockCallback;
import app.util.RxUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Medical cases: activity lists, writing, detail, likes, comments, ranks and records. Answers with
 * code 200 go to the view; other codes show their message.
 */
public class MedicalPresenter extends BasePresenter<MedicalApi, ClockView> {
    /**
     * Every subscriber here is built on this handler, so transport and parse failures go to it
     * instead of reaching onNext.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    /**
     * Used only by requestPermission, and so by the image-picking methods.
     */
    public RxPermissions rxPermissions;

    public MedicalPresenter(MedicalApi model, ClockView rootView) {
        super(model, rootView);
    }

    /** Subscribes on the io threads, answers on the main thread; ok runs for code 200. */
    private <T> void call(Observable<BaseResponse<T>> request, boolean loading, Ok<T> ok) {
        // loading is passed to RxUtils.applySchedulers together with the view; reads pass false,
        // and most submissions and the detail fetch pass true.
        request.compose(RxUtils.applySchedulers(mRootView, loading))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        // mRootView can be null once the view has gone, so an answer that arrives
                        // late is ignored instead of crashing.
                        if (mRootView == null) return;
                        // Only code 200 counts as success; its data can still be null, which is
                        // why several callbacks below null-check before dereferencing.
                        if (response.getCode() == 200) {
                            ok.run(response.getData());
                        } else {
                            // String.valueOf turns a null message into the text "null" instead of
                            // throwing.
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }

    /**
     * Per-request success callback, typed to the response's data.
     */
    private interface Ok<T> {
        void run(T data);
    }

    /** Shows the message and closes the screen with RESULT_OK, so the list behind reloads. */
    private void finishOk(String message) {
        mRootView.showMessage(message);
        // When the view has no Activity, only the message is shown and nothing is closed.
        Activity activity = mRootView.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Returns a mutable map so callers can add filter keys; page(3), for example, gives {page=3,
     * pageSize=10}.
     */
    private static Map<String, Integer> page(int page) {
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        return map;
    }

    /** Activities of one kind (0 clock-in, 1 medical), a page at a time. */
    public void getActivityList(int type, int page) {
        Map<String, Integer> map = page(page);
        // For example, getActivityList(1, 3) sends {page=3, pageSize=10, type=1}.
        map.put("type", type);
        call(mModel.getClockActivityPage(map), false,
                (PageBean<ClockActivityBean> data) -> mRootView.setItems(data == null ? null : data.getData()));
    }

    /** The medical activities of one course. */
    public void getActivityList(String currCode, int page) {
        Map<String, String> map = new HashMap<>();
        // A null currCode leaves the key out entirely instead of sending the text "null"; the
        // values are strings because this request takes a String map.
        if (currCode != null) map.put("currCode", currCode);
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        call(mModel.getClockActivities(map), false,
                (PageBean<ClockActivityBean> data) -> mRootView.setItems(data == null ? null : data.getData()));
    }

    /** One activity's detail (title, status, countdown). */
    public void getClockDetail(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        call(mModel.getClockDetail(map), false, (ClockDetailBean data) -> mRootView.showClockDetail(data));
    }

    /** The activities the user may share a case in. */
    public void getMedicalActivities() {
        call(mModel.getMedicalActivities(), false, (List<MedicalActiviteBean> data) -> mRootView.setItems(data));
    }

    /** Cases of an activity: type 1 newest, 2 most liked. */
    public void getMedicalList(int activityId, int type, int page) {
        Map<String, Integer> map = page(page);
        map.put("activityId", activityId);
        map.put("type", type);
        // The list goes to setItems as received, including null.
        call(mModel.getMedicalList(map), false, (List<MedicalBean> data) -> mRootView.setItems(data));
    }

    /** The user's own cases, of one activity when activityId is not 0. */
    public void getMyMedicalList(int activityId, int page) {
        Map<String, Integer> map = page(page);
        // activityId 0 means no activity filter, so the key is omitted.
        if (activityId != 0) map.put("activityId", activityId);
        call(mModel.getMyMedicalRecords(map), false, (List<MeddicalMyBean> data) -> mRootView.setItems(data));
    }

    public void getMedicalCount() {
        call(mModel.getMedicalCount(), false, (Integer data) -> mRootView.showResultObject(data));
    }

    public void fetchDetail(int id) {
        // This is the only read that passes loading as true.
        call(mModel.getMedicalDetail(id), true, (MedicalDetailBean data) -> mRootView.showMedicalDetail(data));
    }

    /** Likes a case, or takes the like back; the view gets 1 for liked, 0 for not. */
    public void togglePraise(int id) {
        // A null answer is reported as 0 (not liked).
        call(mModel.getMhStatus(id), false, (Integer data) -> mRootView.showIndex(data == null ? 0 : data));
    }

    /** The list rows' like button: the same toggle. */
    public void getMedicalDetail(int id) {
        // Delegates straight to togglePraise, so calling this flips the like state; it does not
        // load a detail.
        togglePraise(id);
    }

    public void fetchComments(int id, int page) {
        Map<String, Integer> map = page(page);
        // The case id is sent as mhId alongside the paging keys.
        map.put("mhId", id);
        call(mModel.getClockComments(map), false, (List<ClockCommentBean> data) -> mRootView.showComments(data));
    }

    /** Posts a comment on a case; the view reloads. */
    public void searchMedical(int medicalId, String comment) {
        // TextUtils.isEmpty catches null and "", but not whitespace-only text, which is sent as
        // typed.
        if (TextUtils.isEmpty(comment)) {
            mRootView.showMessage("请输入评论内容");
            return;
        }
        MedicalCommentParams params = new MedicalCommentParams();
        params.mhId = medicalId;
        params.comment = comment;
        // The raw Observable cast lets call accept whatever response type postComment declares;
        // the data is ignored and the view is told to reload through showRetry.
        call((Observable) mModel.postComment(params), true, data -> mRootView.showRetry());
    }

    /** Only the author's delete is sent (the screen checks it); the server checks it again. */
    public void deleteMedical(int medicalId) {
        // On success, finishOk closes the screen with RESULT_OK so the caller can refresh.
        call((Observable) mModel.deleteReport(medicalId), true, data -> finishOk("删除成功"));
    }

    /** Shares a case in an activity. */
    public void bindMedical(int activityId, int medicalId) {
        Map<String, String> map = new HashMap<>();
        map.put("activityId", String.valueOf(activityId));
        map.put("mhId", String.valueOf(medicalId));
        call((Observable) mModel.submitClock(map), true, data -> mRootView.showMessage("分享成功"));
    }

    /** Asks for the share picture of a case; the view gets its address. */
    public void submitConsultation(int id, String curriculumCode, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        // A null curriculumCode is left out; a null answer becomes "" so showResult never gets
        // null here.
        if (curriculumCode != null) map.put("curriculumCode", curriculumCode);
        map.put("type", String.valueOf(type));
        call(mModel.getMedicalText(map), true, (String data) -> mRootView.showResult(data == null ? "" : data));
    }

    public void searchByName(String name) {
        call(mModel.getTagList(name), false, (List<String> data) -> mRootView.setItems(data));
    }

    public void getRankList(int id, String currCode, int page, int rankType, int source, int timeType) {
        Map<String, String> map = new HashMap<>();
        map.put("activityId", String.valueOf(id));
        if (currCode != null) map.put("currCode", currCode);
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        // The rank type travels under the key "types".
        map.put("types", String.valueOf(rankType));
        map.put("source", String.valueOf(source));
        // timeType -1 means no time filter, so the key is omitted; any other value is sent.
        if (timeType != -1) map.put("timeType", String.valueOf(timeType));
        call(mModel.getClockRank(map), false, (ClockRankBean data) -> {
            // If either the answer or its sortVoList is null, the list gets null, while the user's
            // own place is still shown separately.
            mRootView.setItems(data == null || data.getSortVoList() == null ? null : data.getSortVoList().getData());
            mRootView.showClockSort(data == null ? null : data.getMySort());
        });
    }

    /** A patient's file: its cases go to the view as showResult. */
    public void loadMedicalRecords(int hzId) {
        call(mModel.getIllnessFile(hzId), false, (IllnessFileBean data) -> mRootView.showResult(data));
    }

    public void getPatients() {
        call(mModel.getPatients(), false, (List<PatientInfoBean> data) -> mRootView.showPatients(data));
    }

    public void getMedicalClasses() {
        call(mModel.getMedicalClasses(), false, (List<MedicalClassBean> data) -> mRootView.showClasses(data));
    }

    /** The top three of an activity, or (activityId 0) the user's own top-three places. */
    public void getActivityHonors(int activityId) {
        // activityId 0 is sent as null, which selects the user's own places instead of one
        // activity's top three.
        call(mModel.getActivityHonors(activityId == 0 ? null : activityId), false, (List<MedicalHonorBean> data) -> mRootView.setItems(data));
    }

    /** Step 4's techniques. */
    public void loadInitialData() {
        call(mModel.getMedicalWays(), false, (List<MedicalWayBean> data) -> mRootView.showWays(data));
    }

    public void commitMedical(MedicalCommitParams params) {
        // A successful commit closes the screen with RESULT_OK via finishOk.
        call((Observable) mModel.commitMedical(params), true, data -> finishOk("提交成功"));
    }

    /** A follow-up visit or a treatment effect on case reportId. */
    public void commitEffect(String content, String[] images, int reportId) {
        // Stops only when the text is empty and images is null; an empty but non-null array passes
        // this check.
        if (TextUtils.isEmpty(content) && images == null) {
            mRootView.showMessage("请填写内容");
            return;
        }
        MedicalAddFuzhenParams params = new MedicalAddFuzhenParams();
        params.reportId = reportId;
        params.content = content;
        params.images = images;
        // Sent with loading on; success closes the screen with RESULT_OK.
        call((Observable) mModel.addFollowUp(params), true, data -> finishOk("提交成功"));
    }

    /** Uploads the files one after another; the view gets their addresses in the same order. */
    public void uploadImages(List<String> paths) {
        // Iterates a copy, so changes to the caller's list after this call do not alter the batch.
        List<String> files = new ArrayList<>(paths);
        // concatMap starts each upload only after the previous one completes, which keeps the
        // results in input order; toList then waits for all of them, so paths [a, b] give the view
        // [result of a, result of b] in one call.
        Observable.fromIterable(files)
                .concatMap(path -> {
                    File file = new File(path);
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                    // The extra parameter map is sent empty, and the file part is named "file"
                    // with the file's own name.
                    return mModel.uploadImage(new HashMap<>(),
                            MultipartBody.Part.createFormData("file", file.getName(), body));
                })
                .toList()
                .toObservable()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<List<BaseResponse<UploadImageBean>>>(errorHandler) {
                    @Override
                    public void onNext(List<BaseResponse<UploadImageBean>> responses) {
                        List<UploadImageBean> images = new ArrayList<>();
                        for (BaseResponse<UploadImageBean> response : responses) {
                            // The first non-200 answer shows its message and stops, so nothing
                            // from the batch reaches showImages; a transport failure of any upload
                            // fails the whole batch through errorHandler.
                            if (response.getCode() != 200) {
                                mRootView.showMessage(String.valueOf(response.getMsg()));
                                return;
                            }
                            images.add(response.getData());
                        }
                        mRootView.showImages(images);
                    }
                });
    }

    /** Storage permission for the album: granted opens it (hideProgress), refused explains (showProgress). */
    public void selectImage() {
        requestPermission(new ClockCallback() {
            @Override
            public void onSuccess() {
                mRootView.hideProgress();
            }

            @Override
            public void onFail() {
                mRootView.showProgress();
            }
        });
    }

    public void pickTreatmentPlanImage() {
        // Same flow as selectImage.
        selectImage();
    }

    public void pickTreatmentEffectImage(ClockCallback callback) {
        // Unlike selectImage, the caller's callback decides what grant and refusal do.
        requestPermission(callback);
    }

    public void requestPermission(ClockCallback callback) {
        // Both storage permissions are asked for together; RxPermissions emits a single boolean
        // that is true only when all requested permissions are granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        callback.onSuccess();
                    } else {
                        callback.onFail();
                    }
                });
    }
}
