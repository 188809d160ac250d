package com.app.hongxinglin.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.app.hongxinglin.mvp.model.ColumnSuggestModel;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CollectionParams;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBody;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.contract.LivePlayView;
import app.util.ClockCallback;
import app.util.RxUtils;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves the course screens (introduction, lesson list, discussions, evaluations, video lesson). Code
 * 200 is success; any other code shows the server's message.
 */
public class ColumnSuggestPresenter extends BasePresenter<ColumnSuggestModel, LivePlayView> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public RxPermissions rxPermissions;

    public ColumnSuggestPresenter(ColumnSuggestModel model, LivePlayView view) {
        super(model, view);
    }

    /** Shows the course; the loading cover goes when it came, and shows the error when it failed. */
    public void getCurriculumInfo(String curriculumCode) {
        Map<String, String> map = new HashMap<>();
        map.put("curriculumCode", curriculumCode);
        mModel.fetchCurriculum(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CurriculumInfosBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CurriculumInfosBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADED);
                            mRootView.showCurriculum(response.getData());
                        } else {
                            mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onError(e);
                    }
                });
    }

    /** Adds the course to the user's collection or takes it out; the view flips its mark. */
    public void collectCurriculum(String curriculumCode) {
        mModel.submitCollection(new CollectionParams(curriculumCode)).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.onPlayFinished();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** The assistant's card offers to save its QR code, so storage is asked for first; the card shows either way. */
    public void requestAssistant(ClockCallback callback) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> callback.onSuccess());
    }

    /** The live or replay state of a live lesson, for the view to decide whether the user may enter. */
    public void getLiveStatus(String contentCode, String curriculumCode) {
        Map<String, String> map = new HashMap<>();
        map.put("contentCode", contentCode);
        map.put("currCode", curriculumCode);
        mModel.fetchLiveStatus(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveInfoStatusBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveInfoStatusBean> response) {
                        if (response.getCode() == 200) {
                            mRootView.showLiveStatus(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** Opens an image-text lesson. */
    public void loadContent(String curriculumCode, CurriculumContentsBean content) {
        Intent intent = new Intent();
        intent.setClassName(mRootView.getActivity(), "com.app.hongxinglin.mvp.ui.main.activity.ImgTxtContentActivity");
        intent.putExtra("curriculumCode", curriculumCode);
        intent.putExtra("contentCode", content.getContentCode());
        mRootView.getActivity().startActivity(intent);
    }

    /** The play signature of a video file. */
    public void loadContentFile(String fileId) {
        Map<String, String> map = new HashMap<>();
        map.put("fileID", fileId);
        mModel.fetchVideoSign(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
                    @Override
                    public void onNext(VideoPSignBean sign) {
                        mRootView.showVideoSign(sign);
                    }
                });
    }

    /**
     * Plays a lesson that is not a trial: the server answers the second the user stopped at only when
     * the user may watch it; then it plays from there. Otherwise the server's message shows.
     */
    public void requestPlay(String contentCode, SuperPlayerModel model, String curriculumCode) {
        Map<String, String> map = new HashMap<>();
        map.put("contentCode", contentCode);
        map.put("curriculumCode", curriculumCode);
        mModel.fetchLastStudySecond(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.playModel(model);
                            if (response.getData() instanceof Number) {
                                mRootView.showProgress(((Number) response.getData()).intValue());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * One page of a course's evaluations (selectType 0 all, 1 the user's own) or of a lesson's
     * comments (2, with the lesson code classId); sortType 1 puts the newest first.
     */
    public void getDiscussList(String curriculumCode, int page, int selectType, String classId, int sortType) {
        Map<String, Object> map = new HashMap<>();
        map.put("curriculumCode", curriculumCode);
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("selectType", selectType);
        map.put("sortType", sortType);
        if (classId != null) {
            map.put("contentCode", classId);
        }
        mModel.fetchDiscussList(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DiscussBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DiscussBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.setItems(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** Likes an evaluation, or takes the like back when status says it is liked now (1). */
    public void likeDiscuss(int id, int status, int position) {
        like(mModel.likeEvaluate(likeBody(id, status)), position);
    }

    /** The same for a lesson comment. */
    public void likeSubDiscuss(int id, int status, int position) {
        like(mModel.likeContentMessage(likeBody(id, status)), position);
    }

    private static Map<String, Object> likeBody(int id, int status) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        body.put("likeStatus", status == 1 ? 0 : 1);
        return body;
    }

    private void like(Observable<BaseResponse<Integer>> request, int position) {
        request.compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 200) {
                            mRootView.showProgress(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** Posts a comment on a lesson; the view closes its dialog and reloads the first page. */
    public void publishDiscuss(String contentCode, String curriculumCode, String message) {
        Map<String, String> body = new HashMap<>();
        body.put("contentCode", contentCode);
        body.put("curriculumCode", curriculumCode);
        body.put("message", message);
        mModel.addContentMessage(body).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 200) {
                            mRootView.showLiveEnded();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /** Adding an image needs the storage: the view opens the picker, or asks to allow it in the settings. */
    public void loadData() {
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        mRootView.showError();
                    } else {
                        mRootView.showDiscussSuccess();
                    }
                });
    }

    /**
     * Uploads the chosen images one by one, then sends the evaluation with their addresses: the
     * describe, teacher and service scores and the text. Done, the screen closes with RESULT_OK.
     */
    public void submitDiscuss(List images, String curriculumCode, float describeScore, float teacherScore,
                              float serviceScore, String content) {
        List<String> paths = new ArrayList<>();
        for (Object image : images) {
            paths.add(String.valueOf(image));
        }
        Observable.fromIterable(paths)
                .concatMap(path -> mModel.uploadImage(new HashMap<>(), MultipartBody.Part.createFormData("file",
                        new File(path).getName(), RequestBody.create(MediaType.parse("image/*"), new File(path)))))
                .map(response -> {
                    if (response.getCode() != 200) {
                        throw new IllegalStateException(response.getMsg());
                    }
                    return ((UploadImageBean) response.getData()).getFilePath();
                })
                .toList().toObservable()
                .flatMap(urls -> mModel.uploadBody(new UploadImageBody(curriculumCode, describeScore, teacherScore,
                        serviceScore, content, urls)))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            mRootView.showMessage("评价成功");
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(String.valueOf(e.getMessage()));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
