/*
 * Backs the main screen with independent requests to HomeApi: banners and adverts, editor
 * recommendations, system config, certificates, recommended lives, the recently studied course,
 * snapshot courses, user info, a status check and a sign-in report. Each request turns its
 * response into one view call or a stored preference. Most subscribers share mErrorHandler and the
 * RxUtils scheduling, while a few override onError and forward the throwable to the view instead.
 * joinLive chooses between the live room and its preview, and showPushDialog with
 * openNotificationSettings asks for notification access, remembering the answer under the pushinit
 * key.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BannerInfo;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CertificateDataBean;
import com.app.hongxinglin.mvp.model.entity.ConfigBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event.AppEvents;
import app.event.TextEvent;
import app.mvp.contract.HomeApi;
import app.mvp.contract.MainView;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.mvp.ui.main.CertificateDialogHelper;
import app.util.DensityUtils;
import app.util.RxUtils;
import app.util.SpUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<HomeApi, MainView> {
    /**
     * Every subscriber in this class is built with it; onDestroy clears it, so a request started
     * afterwards gets a null handler.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    /**
     * Read only in openNotificationSettings, for the app uid on API 21 to 25; onDestroy clears it.
     */
    public Application application;
    public RxPermissions rxPermissions;

    public MainPresenter(HomeApi model, MainView view) {
        super(model, view);
    }

    //上传学习记录
    public void uploadStudyRecord(StudyRecordParams mStudyRecordParams) {
        mModel.saveStudyRecord(mStudyRecordParams)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // Any delivered response, whatever its code, empties the view and posts the
                    // refresh_study event to refreshStudyRecordEvents listeners.
                    @Override
                    public void onNext(BaseResponse result) {
                        mRootView.showEmpty();
                        //刷新学习数据
                        AppEvents.refreshStudyRecordEvents().post(new TextEvent("refresh_study"));
                    }
                });

    }

    /**
     * 请求广告
     */
    public void loadAdverts(int positon) {
        Map<String, Integer> params = new HashMap<>();
        params.put("positionInfo", positon);
        mModel.getAdverts(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AdvertBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AdvertBean>> bannerBeans) {
                        // Only code 200 is handled. Position 0 feeds the banner and any other
                        // position feeds the advert slot, so loadAdverts(2) ends in showAdvert.
                        if (bannerBeans.getCode() == 200) {
                            if (positon == 0) {
                                mRootView.showBanner(new BannerInfo(bannerBeans.getData()));
                            } else {
                                mRootView.showAdvert(new AdverResultBean(bannerBeans.getData()));
                            }
                        }
                    }

                    // Overrides without calling super, so the shared error handler is skipped and
                    // the view handles the throwable itself.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onError(t);
                        }
                    }
                });
    }

    //编辑推荐信息
    public void loadMainRecommend() {
        mModel.getMainRecommend()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MainRecomendBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MainRecomendBean> result) {
                        // A non-200 code switches the view to the load-error menu state rather
                        // than showing a message.
                        if (result.getCode() == 200) {
                            if (mRootView != null) {
                                mRootView.showRecommend(result.getData());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showLoadingMenu(LoadingMenu.STATUS_LOADERROR);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onError(t);
                        }
                    }
                });
    }

    /**
     * 系统配置
     */
    public void loadConfig() {
        mModel.getConfig()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfigBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfigBean> result) {
                        if (result.getCode() == 200) {
                            SpUtils.getInstance().saveFilePath(result.getData().getFilePath());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取证书
     */
    public void loadCertificate() {
        Map<String, Object> parmars = new HashMap<>();
        // Fixed query values; of whatever page comes back, only the first certificate is ever
        // shown.
        parmars.put("isFirst", 1);
        parmars.put("pageNumber", 1);
        parmars.put("pageSize", 0);
        // Sets the io and main-thread schedulers and binds to the view lifecycle directly instead
        // of going through the RxUtils transformer used elsewhere.
        mModel.getCertificates(parmars).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CertificateDataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<CertificateDataBean>> result) {
                        // Every level from response to list is checked, so a missing or empty page
                        // shows nothing; otherwise only element 0 goes to the dialog.
                        if (result != null && result.getData() != null && result.getData().getData() != null && result.getData().getData().size() > 0) {
                            CertificateDialogHelper.showCertificateDialog(result.getData().getData().get(0), mRootView.getActivity());
                        }
                    }
                });
    }

    /**
     * 获取推荐直播
     */
    public void loadRecommendLives(int source) {
        Map<String, Integer> params = new HashMap<>();
        // Up to 10 lives are requested, but at most 2 reach the view.
        params.put("page", 0);
        params.put("pageSize", 10);
        params.put("source", source);
        mModel.getRecommendLives(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecommendLiveBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RecommendLiveBean>> response) {
                        if (response.getCode() == 200) {
                            // With more than 2 items only the first two are kept, so 5 items
                            // become items 0 and 1; 2 or fewer items, or null data, are passed
                            // through unchanged.
                            if (response.getData() != null && response.getData().size() > 2) {
                                List<RecommendLiveBean> liveList = response.getData().subList(0, 2);
                                LiveDataBean live = new LiveDataBean(liveList);
                                mRootView.showLiveData(live);
                            } else {
                                LiveDataBean live = new LiveDataBean(response.getData());
                                mRootView.showLiveData(live);
                            }
                        } else {
                            // Failure is reported with a snackbar rather than through the view's
                            // showMessage.
                            ArmsUtils.snackbarText(response.getMsg());
                        }
                    }
                });
    }

    /**
     * index and chapterChild are not sent to the server; they are only forwarded to the preview or
     * the live screen, depending on the returned status.
     */
    public void joinLive(String contentCode, String currCode, int index, CurriculumContentsBean chapterChild) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("contentCode", contentCode);
        requestMap.put("currCode", currCode);
        mModel.getLiveInfoStatus(requestMap)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveInfoStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveInfoStatusBean> response) {
                        if (response.getCode() == 200) {
                            LiveInfoStatusBean liveInfoBean = response.getData();
                            if (liveInfoBean != null) {
                                // isJoinLive 1 opens the live room, with the boolean argument true
                                // unless isReview is 1; any other value opens the preview, and
                                // null data does nothing.
                                if (liveInfoBean.getIsJoinLive() == 1) {
                                    LiveJumper.openLive(mRootView.getActivity(), liveInfoBean, liveInfoBean.getIsReview() != 1,chapterChild, contentCode, currCode);
                                } else {
                                    //未加入直播时打开预览界面
                                    LiveJumper.openPreview(mRootView.getActivity(), currCode, index);
                                }
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    //获取最近学习的课程信息
    public void loadNearCurrInfo() {
        mModel.getNearCurriculum()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserNearCurrInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserNearCurrInfoBean> result) {
                        // A non-200 code and an error both end in showNearInfo(null), so the view
                        // gets the same empty signal either way.
                        if (result.getCode() == 200) {
                            if (mRootView != null) {
                                mRootView.showNearInfo(result.getData());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showNearInfo(null);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                        // The throwable is wrapped with a prefixed message, keeping the original
                        // as cause, before it reaches the shared handler; a null throwable skips
                        // the handler.
                        if (t!=null){
                            super.onError(new Exception("getNearCurrInfo===> "+t.getMessage(), t));
                        }
                        if (mRootView != null) {
                            mRootView.showNearInfo(null);
                        }
                    }
                });
    }

    /**
     * 请求快照课程
     */
    public void loadCurriculumInfos(int sourceId, int page, int teacherId, int source) {
        Map<String, Integer> requestMap = new HashMap<>();
        requestMap.put("sourceId", sourceId);
        requestMap.put("source", source);
        requestMap.put("page", page);
        requestMap.put("pageSize", 2);
        // teacherId 0 means no teacher filter, because the key is left out: loadCurriculumInfos(5,
        // 1, 0, 2) sends sourceId 5, source 2, page 1, pageSize 2 and sortMethod 2.
        if (teacherId != 0) {
            requestMap.put("teacherId", teacherId);
        }
        requestMap.put("sortMethod", 2);
        mModel.getCurriculums(requestMap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CurriculumInfosBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CurriculumInfosBean>> result) {
                        if (result.getCode() == 200) {
                            // The returned list goes into SnapeClassBean without any check on its
                            // size or null.
                            mRootView.showSnapClass(new SnapeClassBean(result.getData()));
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    public void showPushDialog() {
        // -1 is the default when the key is absent. Both buttons store 1, so the prompt appears at
        // most once while the preference is kept.
        int pushInit = SpUtils.getInstance().getInt("pushinit", -1);
        if (pushInit != -1) {
            return;
        }

        IssueDialog dailog = new IssueDialog(mRootView.getActivity());
        dailog.setMessage("是否打开消息通知,及时接收上课提醒");
        // Confirm goes to openNotificationSettings, which stores the flag itself before opening
        // settings.
        dailog.setConfirmListener(this::openNotificationSettings);
        dailog.setCancelListener(view -> SpUtils.getInstance().putInt("pushinit", 1));

        dailog.show();
    }

    private void openNotificationSettings(View view) {
        String SETTINGS_ACTION = "";
        // The flag is stored before launching, so the prompt stays suppressed even if starting the
        // settings screen throws.
        SpUtils.getInstance().putInt("pushinit", 1);
        Intent intent = new Intent();

        // API 26 and up pass the package via EXTRA_APP_PACKAGE. API 21 to 25 use the same action
        // with the app_package and app_uid extras. Older versions fall back to the app details
        // screen, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0及以上
            SETTINGS_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS";
            intent.setAction(SETTINGS_ACTION);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, DensityUtils.getAppPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上到8.0以下
            SETTINGS_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS";
            intent.setAction(SETTINGS_ACTION);
            intent.putExtra("app_package", DensityUtils.getAppPackageName());
            // application must still be set here, since onDestroy nulls it.
            intent.putExtra("app_uid", application.getApplicationInfo().uid);
        } else {
            //4.4及以下
            SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
            intent.setAction(SETTINGS_ACTION);
            intent.setData(Uri.fromParts("package", DensityUtils.getAppPackageName(), null));
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mRootView.getActivity().startActivity(intent);
    }

    public void loadUserInfo() {
        mModel.getUserInfo()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> result) {
                        if (result.getCode() == 200) {
                            // Saved with the false flag, whereas the login flow saves with true;
                            // non-200 codes are ignored.
                            SpUtils.getInstance().saveUserInfo(result.getData(),false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Calls the view directly without super, so the shared handler never sees
                        // this error.
                        mRootView.onError(t);
                    }
                });
    }

    /**
     * 查询状态并交给界面显示
     */
    public void loadCheckResult() {
        mModel.checkStatus().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> result) {
                        // Unsuccessful codes are ignored; only a successful check reaches
                        // showStatus with its Boolean payload.
                        if (result.isCodeSuccess()) {
                            mRootView.showStatus(result.getData());
                        }
                    }
                });
    }

    /**
     * 提交上报，成功后通知界面刷新
     */
    public void submitSignIn() {
        mModel.reportEvent()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        // Success asks the view to refresh; otherwise the response's getMessage
                        // text is shown.
                        if (result.isCodeSuccess()) {
                            mRootView.onRefreshDone();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped after the base teardown, so code that reads them must not
        // run after this point.
        this.mErrorHandler = null;
        this.application = null;
    }
}
