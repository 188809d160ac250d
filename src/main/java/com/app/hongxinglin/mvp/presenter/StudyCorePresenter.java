/*
 * Presenter behind the study and exam screens. Most load methods send a request through the
 * ExamApi model with RxUtils schedulers, pass a 200 reply's data to a matching ExamView method,
 * and pass any other reply's message to showMessage; thrown errors go to the shared
 * RxErrorHandler. The exam flow shares state between its steps. countDown runs a single timer that
 * keeps completed false until it finishes, and commitExamAnswers builds examCommitParams. It then
 * either shows the unanswered questions or, once completed is true, sends the answers through
 * loadExamIntroduce. onDestroy stops the timer and clears errorHandler and appManager, which the
 * timer callbacks check before touching the view.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamCommitParams;
import com.app.hongxinglin.mvp.model.entity.ExamCommitUserSubmit;
import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.ExamSubjectOptionsListBean;
import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.find.activity.MassageActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.contract.ExamApi;
import app.mvp.contract.ExamView;
import app.util.LetterComparator;
import app.util.PinyinUtils;
import app.util.CountDownUtils;
import app.util.RxUtils;
import app.util.SpUtils;
import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * BasePresenter holds the ExamApi as mModel and the ExamView as mRootView. The constructor does
 * not set the public fields, so errorHandler must be set before any load call, because every
 * ErrorHandleSubscriber here receives it.
 */
public class StudyCorePresenter extends BasePresenter<ExamApi, ExamView> {
    public RxErrorHandler errorHandler;
    /**
     * Used only for liveness checks in the countDown callbacks; onDestroy sets it to null, and
     * those callbacks then stop reaching the view through it.
     */
    public AppManager appManager;
    public Application application;
    public RxPermissions rxPermissions;

    /**
     * Built by commitExamAnswers and sent unchanged by loadExamIntroduce; it stays null until
     * commitExamAnswers has run once, so loadExamIntroduce depends on that call order.
     */
    public ExamCommitParams examCommitParams;
    /**
     * False while a countdown is ticking and set true by the countdown's onComplete;
     * commitExamAnswers reads it to choose between showing unanswered questions and submitting at
     * once.
     */
    public boolean completed = false;

    /**
     * Handle of the running countdown, kept so that a new countDown call or onDestroy can stop the
     * old timer.
     */
    private Disposable countDownDisposable;

    public StudyCorePresenter(ExamApi model, ExamView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches a count and hands it to the view together with the caller's position; any non-200
     * code makes the view show its empty-exam state rather than a message.
     */
    public void loadLongId(int position) {
        mModel.getCount().compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Long>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Long> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showStudyCount(position, baseResponse.getData());
                        } else {
                            mRootView.showEmptyExam();
                        }
                    }
                });
    }

    /**
     * The type argument is sent as the page number, with a fixed page size of 10; a 200 reply's
     * list goes straight to setItems.
     */
    public void loadStudyRankList(int type) {
        Map<String, Integer> map = new HashMap<>();
        map.put("page", type);
        map.put("pageSize", 10);

        mModel.getStudyRankList(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudyRunkBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudyRunkBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.setItems(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests one page of 10 curriculum entries. levelType is sent as orderType, and platformType
     * is left out of the request when it is 0, so 0 means no platform filter. Only the inner page
     * list of a 200 reply reaches setItems.
     */
    public void loadCurriculumList(int type, int page, int levelType, int platformType) {
        Map<String, Object> map = new HashMap<>();
        map.put("curriculumType", type);
        map.put("page", page);
        map.put("orderType", levelType);
        if (platformType != 0) {
            map.put("platformType", platformType);
        }
        map.put("pageSize", 10);
        mModel.getCurriculumList(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<CurriculumInfosBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<CurriculumInfosBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.setItems(listBaseResponse.getData().getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike most loaders here, it passes false as the second applySchedulers argument.
     */
    public void loadStudyTime() {
        mModel.getStudyTime()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudyTimeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudyTimeBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showStudyTime(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds using integer division and
     * remainders. Days and hours appear only when positive, while minutes and seconds always
     * appear, written as 00 when not positive. Example: 3725 gives 0 days, 1 hour, 2 minutes and 5
     * seconds, so 1小时2分5秒; 45 gives 00分45秒; 0 gives 00分00秒.
     */
    public String formatDuration(int time) {
        String dateFormat = "";
        int days = (int) (time / (60 * 60 * 24));
        // This is the remainder after whole days: for 90061, 90061 % 86400 = 3661, and 3661 / 3600
        // = 1 hour, so the whole result is 1天1小时1分1秒.
        int hour = ((int) time % (60 * 60 * 24)) / (60 * 60);
        // Taking the remainder mod 3600 drops both days and hours, since a day is a whole number
        // of hours; 3661 % 3600 = 61, which gives 1 minute.
        int minute = ((int) time % (60 * 60)) / 60;
        // second keeps the sign of time, so a negative input never passes the > 0 checks below: -5
        // gives minute 0 and second -5, so the result is 00分00秒.
        int second = time % 60;
        if (days != 0) {
            dateFormat = days + "天";
        }
        if (hour > 0) {
            dateFormat += hour + "小时";
        }
        if (minute > 0) {
            dateFormat += minute + "分";
        } else {
            dateFormat += "00分";
        }
        if (second > 0) {
            dateFormat += second + "秒";
        } else {
            dateFormat += "00秒";
        }
        return dateFormat;
    }

    /**
     * Asks the server about the tool named by contactCode and branches on the returned FindBean.
     * Without a role, the user either gets a purchase dialog or a no-access message. With a role,
     * the user either sees a time-out notice or MassageActivity opens for patient hzId. A 200
     * reply with null data does nothing.
     */
    public void openTool(String contactCode, int hzId) {
        Map<String, String> map = new HashMap<>();
        map.put("toolCode", contactCode);
        mModel.getToolInfo(contactCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            if (listBaseResponse.getData() != null) {
                                // No role: isJump decides whether the user is offered the purchase
                                // dialog or only told that access is denied.
                                if (!listBaseResponse.getData().isHaveRole()) {
                                    if (listBaseResponse.getData().isJump()) {
                                        IssueDialog dialog = new IssueDialog(mRootView.getActivity());
                                        dialog.setContent("你还未购买课程哦，暂无法使用该工具");
                                        dialog.setConfirmText("去购买");
                                        // Confirming the purchase dialog opens TagListActivity
                                        // with the tool's id and name; type 1 and source 5 are
                                        // passed as fixed extras.
                                        dialog.setOnConfirmClickListener(view -> {
                                            Intent intent = new Intent(mRootView.getActivity(), TagListActivity.class);
                                            intent.putExtra("sourceId", listBaseResponse.getData().getId());
                                            intent.putExtra("title", listBaseResponse.getData().getToolName());
                                            intent.putExtra("type", 1);
                                            intent.putExtra("source", 5);
                                            mRootView.getActivity().startActivity(intent);
                                        });
                                        dialog.show();
                                    } else {
                                        mRootView.showMessage("暂无权限访问该工具");
                                    }
                                } else {
                                    // A role is held but isTimeOut is true: a notice with only a
                                    // confirm button is shown, and the return keeps
                                    // MassageActivity from opening.
                                    if (listBaseResponse.getData().isTimeOut()) {
                                        IssueDialog dialog = new IssueDialog(mRootView.getActivity());
                                        dialog.setCancelButtonVisible(false);
                                        dialog.setContent(mRootView.getActivity().getResources().getString(R.string.study_time_tip));
                                        dialog.show();
                                        return;
                                    }

                                    // The tool code extra is a fixed value, not contactCode. The
                                    // activity starts with request code 3, so its result comes
                                    // back to the current activity's onActivityResult under that
                                    // code.
                                    Intent intent = new Intent(mRootView.getActivity(), MassageActivity.class);
                                    intent.putExtra("toolCode", "S2359");
                                    intent.putExtra("hzid", hzId);
                                    mRootView.getActivity().startActivityForResult(intent, 3);
                                }
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests a play signature for a video file id. The reply is not a BaseResponse, so there is
     * no code check, and every delivered bean goes to showVideoSign.
     */
    public void loadVideoSign(String fileId) {
        Map<String, String> map = new HashMap<>();
        map.put("fileID", fileId);

        mModel.getVideoSign(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
                    @Override
                    public void onNext(VideoPSignBean videoBean) {
                        mRootView.showVideoSign(videoBean);
                    }
                });
    }

    /**
     * Submits examCommitParams as built by the latest commitExamAnswers call; called before that,
     * it passes null to the model. A 200 reply's ExamIntroduceBean goes to
     * showExamIntroduceDetail.
     */
    public void loadExamIntroduce() {
        mModel.commitExam(examCommitParams)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamIntroduceBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamIntroduceBean> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showExamIntroduceDetail(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Rebuilds examCommitParams from the questions and collects the unanswered ones in list1.
     * Option-based types 1, 2 and 4 join the numbers of the checked options with commas, and types
     * 3 and 5 send their text answer. Any other type adds a submission carrying only its question
     * id. Until the countdown has completed, only the unanswered list is shown and nothing is
     * sent; once completed is true, the answers go straight to loadExamIntroduce.
     */
    public void commitExamAnswers(List<ExamBean> list, String currCode, int examId, long startTime, long endTime) {
        examCommitParams = new ExamCommitParams();
        examCommitParams.setCurrCode(currCode);
        examCommitParams.setExamEndTime(endTime);
        examCommitParams.setExamStartTime(startTime);
        // Spent time is in whole minutes, rounded up: start 0 and end 90000 ms give 1.5, which
        // becomes 2; equal times give 0.
        examCommitParams.setSpendTime((int) Math.ceil((endTime - startTime) / 60000.0));
        examCommitParams.setExamId(examId);
        List<ExamBean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ExamBean examItem = list.get(i);
            ExamCommitUserSubmit submit = new ExamCommitUserSubmit();
            submit.setExamId(examItem.getId());
            if (examItem.getSubjectTypes() == 1 || examItem.getSubjectTypes() == 4 || examItem.getSubjectTypes() == 2) {
                String answer = "";
                for (int j = 0; j < examItem.getExamSubjectOptionsList().size(); j++) {
                    ExamSubjectOptionsListBean option = examItem.getExamSubjectOptionsList().get(j);
                    if (option.isCheck()) {
                        // A comma goes before every checked option after the first, so checked
                        // options x then y give x,y, in the order the options appear in the list.
                        if (TextUtils.isEmpty(answer)) {
                            answer += option.getOptionNumber();
                        } else {
                            answer += "," + option.getOptionNumber();
                        }
                    }
                }
                // A question with no checked option counts as unanswered, but it is still
                // submitted with an empty answer.
                if (TextUtils.isEmpty(answer)) {
                    list1.add(examItem);
                }
                submit.setAnswerList(answer == null ? "" : answer);
            } else if (examItem.getSubjectTypes() == 3) {
                // Text questions count as unanswered when the answer is null or empty, and a null
                // answer is sent as an empty string.
                if (TextUtils.isEmpty(examItem.getAnswer())) {
                    list1.add(examItem);
                }
                submit.setAnswerList(examItem.getAnswer() == null ? "" : examItem.getAnswer());
            } else if (examItem.getSubjectTypes() == 5) {
                if (TextUtils.isEmpty(examItem.getAnswer())) {
                    list1.add(examItem);
                }
                submit.setAnswerList(examItem.getAnswer() == null ? "" : examItem.getAnswer());
            }


            // One submission per question, in question order, unanswered ones included.
            examCommitParams.getUserSubmitTos().add(submit);
        }

        // completed is true only after a countdown has run out, so when time is up the
        // unanswered-question list is skipped and the answers are submitted at once.
        if (!completed) {
            mRootView.showInfoList(list1);
        } else {
            loadExamIntroduce();
        }


    }

    /**
     * Starts a timer of |downTime| through CountDownUtils, so a negative input counts the same as
     * a positive one. Each tick resets completed and, while the exam detail screen is live, sends
     * the tick value to showMessage2. Completion sets completed and calls the view's onComplete.
     * onError is empty, so a failed timer leaves completed as it was.
     */
    public void countDown(int downTime) {
        CountDownUtils.countdown(Math.abs(downTime)).compose(RxUtils.applySchedulers())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Disposing the previous subscription here keeps at most one timer
                        // running, so a second countDown call replaces the first instead of adding
                        // to it.
                        if (countDownDisposable != null) {
                            countDownDisposable.dispose();
                        }
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer value) {
                        Log.d("onNext：---------------", value + "");
                        // Reset on every tick, so a timer started after an earlier one finished
                        // makes commitExamAnswers show unanswered questions again until the new
                        // timer runs out.
                        completed = false;
                        if (appManager == null) {
                            return;
                        }
                        // The tick reaches the view only when
                        // appManager.activityClassIsLive(ExamDetailActivity.class) returns true. After onDestroy,
                        // appManager is null and ticks are ignored.
                        if (appManager.activityClassIsLive(ExamDetailActivity.class)) {
                            mRootView.showMessage2(value + "");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        com.jess.arms.utils.LogUtils.debugInfo("StudyCorePresenter", "onComplete");
                        // Set before the view is notified, so a commitExamAnswers call made from
                        // the view's onComplete already takes the submit path.
                        completed = true;
                        if (mRootView != null) {
                            // The two checks are independent: the view is notified when it is
                            // itself an ExamDetailActivity, and again when a BindPhoneActivity is
                            // live, so both can fire.
                            if (mRootView instanceof ExamDetailActivity) {
                                mRootView.onComplete();
                            }

                        }
                        // After onDestroy, appManager is null and the BindPhoneActivity check is
                        // skipped; the instanceof branch above still runs.
                        if (appManager == null) {
                            return;
                        }
                        if (appManager.activityClassIsLive(BindPhoneActivity.class)) {
                            mRootView.onComplete();
                        }
                    }
                });
    }

    /**
     * Resolves a relative path against the stored base URL, downloads it as a bitmap with Glide
     * tied to the view's activity, and saves it with saveBitmapToGallery. Example: img/a.png
     * becomes the base URL plus /img/a.png. A URL containing http anywhere is used unchanged, and
     * null is passed to Glide as it is.
     */
    public void loadAvatar(String url) {
        if (url != null && !url.contains("http")) {
            url = SpUtils.getInstance().getBaseUrl() + "/" + url;
        }
        Glide.with(mRootView.getActivity()).asBitmap().load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmapToGallery(mRootView.getActivity(), resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into a folder under the external storage root,
     * naming the file by the current milliseconds, then asks the media scanner to index it. It
     * returns true and shows a toast only when compress reports success, and returns false on an
     * IOException while opening or writing. It is static and uses no presenter state.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String bjCameraDir = rootDir + File.separator + "示例课堂";// 相册文件夹
        File file = new File(bjCameraDir);
        // mkdir creates only the last folder and its result is not checked; if the folder still
        // does not exist, the FileOutputStream constructor throws, and the catch below returns
        // false.
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";// 这里以时间命名图片文件名
        File bjAppDir = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(bjAppDir);
            boolean isSaveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos); // 图片压缩
            fos.flush();
            fos.close();
            Uri uriFile = Uri.fromFile(bjAppDir);
            // The scan broadcast is sent whether or not compress succeeded, as long as the stream
            // closed without an exception.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriFile));
            if (isSaveSuccess) {
                ToastUtils.show(context, "保存成功");
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * certificateType is sent only when it is non-null and zero or more, so null or any negative
     * value leaves it out of the request.
     */
    public void loadMedicalCard(String hzid, Integer certificateType) {
        Map<String, Object> map = new HashMap<>();
        map.put("contactCode", hzid);
        if (certificateType != null && certificateType >= 0) {
            map.put("certificateType", certificateType);
        }
        mModel.getMedicalCard(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalCardBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MedicalCardBean> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.showMedicalCard(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * examSort is sent as the page number with 10 per page; only the inner page list of a 200
     * reply goes to showItems.
     */
    public void loadExamList(String courseCode, int examSort) {
        Map map = new HashMap();
        map.put("currCode", courseCode);
        map.put("page", examSort);
        map.put("pageSize", 10);
        mModel.getCourseExamList(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ExamInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<ExamInfoBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showItems(listBaseResponse.getData().getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void loadExamCertificate(int examInfoId) {
        mModel.getExamCertificate(examInfoId).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamCertificateBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamCertificateBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showExamCertificate(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Stops the countdown so no more ticks or completion reach a destroyed view, then clears
     * errorHandler and appManager; the countdown callbacks skip their liveness checks once
     * appManager is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        this.errorHandler = null;
        this.appManager = null;
    }

    /**
     * Numbers the questions 0 to n-1 in server order with setSort and flags the final one with
     * setLast. Three questions get sorts 0, 1 and 2, and only the third is last; an empty list is
     * shown with nothing flagged. A 200 reply with null data goes to the message branch, as a
     * failure does.
     */
    public void loadExamSortList(String examCode, int level) {
        mModel.getExamSubjects(examCode, level).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExamBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ExamBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200 && listBaseResponse.getData() != null) {
                            for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                listBaseResponse.getData().get(i).setSort(i);
                                if (i == listBaseResponse.getData().size() - 1) {
                                    listBaseResponse.getData().get(i).setLast(true);
                                }
                            }
                            mRootView.showExamList(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Numbers and flags questions as loadExamSortList does, and also restores the user's earlier
     * choices. An option is checked when the user answer string contains its option number, using
     * String.contains: a user answer of x,y checks options x and y.
     */
    public void loadExamListWithAnswers(String contactCode, int pageNum) {
        mModel.getExamSubjectsWithAnswers(contactCode, pageNum).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExamBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ExamBean>> listBaseResponse) {
                        Gson gson = new Gson();
                        if (listBaseResponse.getCode() == 200) {
                            for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                listBaseResponse.getData().get(i).setSort(i);
                                if (i == listBaseResponse.getData().size() - 1) {
                                    listBaseResponse.getData().get(i).setLast(true);
                                }
                                if (!TextUtils.isEmpty(listBaseResponse.getData().get(i).getUserAnswer())) {
                                    for (ExamSubjectOptionsListBean option : listBaseResponse.getData().get(i).getExamSubjectOptionsList()) {
                                        if (listBaseResponse.getData().get(i).getUserAnswer() != null &&
                                                option.getOptionNumber() != null &&
                                                listBaseResponse.getData().get(i).getUserAnswer().contains(option.getOptionNumber())
                                        )
                                            option.setCheck(true);
                                    }
                                }
                            }
                            mRootView.showExamList(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * On failure, the message is shown and the hosting activity is finished, so the screen does
     * not stay open without an introduction.
     */
    public void loadExamIntroduceByCode(String contactCode, int examInfoId) {

        mModel.getExamIntroduce(contactCode, examInfoId).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExamIntroduceBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExamIntroduceBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showExamIntroduce(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                            mRootView.getActivity().finish();
                        }
                    }
                });
    }

    /**
     * The page number is sent with a fixed size of 10; only the inner list of a 200 reply reaches
     * showItems.
     */
    public void loadExamInfoPage(int pageNum) {
        Map<String, Integer> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("pageSize", 10);
        mModel.getExamInfoPage(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<ExamInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<ExamInfoBean>> investigationBeanBaseResponse) {
                        if (investigationBeanBaseResponse.getCode() == 200) {
                            mRootView.showItems(investigationBeanBaseResponse.getData().getData());
                        } else {
                            mRootView.showMessage(investigationBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void loadIllnessFile(int patientId) {
        mModel.getIllnessFile(patientId).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IllnessFileBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IllnessFileBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showResult(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void loadExamInfoList() {
        mModel.getExamInfoList().compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ExamInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ExamInfoBean>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mRootView.setItems(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    public void loadStudyRank() {
        mModel.getMyStudyRank()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudyRunkBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudyRunkBean> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            // showResult also receives the beans from loadIllnessFile and
                            // loadMassageRecords, each of a different type.
                            mRootView.showResult(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Gives each patient the uppercased pinyin of the first character of its name, sorts the list
     * with LetterComparator, and builds the index for showLetterList. Each LetterBean pairs a
     * letter with a row position and is added when letterBeans holds no equal bean. A patient
     * whose bean is already present has its letter cleared. setItems receives the same sorted
     * list.
     */
    public void loadPatientList() {
        mModel.getPatientList()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientInfoBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientInfoBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            for (PatientInfoBean bean : listBaseResponse.getData()) {
                                bean.setFirst(PinyinUtils.getPinyin(bean.getPatientName().substring(0, 1)).toUpperCase());
                            }
                            // Sorting must come before the index pass, so that the positions
                            // stored in each LetterBean match the rows passed to setItems.
                            Collections.sort(listBaseResponse.getData(), new LetterComparator());
                            List<LetterBean> letterBeans = new ArrayList<>();
                            for (int i = 0; i < listBaseResponse.getData().size(); i++) {

                                LetterBean letterBean = new LetterBean(listBaseResponse.getData().get(i).getFirst(), i);
                                if (!letterBeans.contains(letterBean)) {
                                    letterBeans.add(letterBean);
                                } else {
                                    listBaseResponse.getData().get(i).setFirst("");
                                }
                            }
                            mRootView.showLetterList(letterBeans);
                            mRootView.setItems(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Page, page size and patient id all go out as strings, unlike the integer maps of the other
     * pagers.
     */
    public void loadMassageRecords(int pageNum, int id) {
        Map map = new HashMap();
        map.put("page", pageNum + "");
        map.put("pageSize", "10");
        map.put("patientId", id + "");
        mModel.getMassageRecords(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PageBean<MassageRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PageBean<MassageRecordBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            mRootView.showResult(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends an empty parameter map. Only a 200 reply with non-null data reaches the view; every
     * other reply is dropped without a message.
     */
    public void loadClassifyData() {
        Map<String, Integer> map = new HashMap<>();
        mModel.getClassifyData(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassifyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassifyDataBean>> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData() != null) {
                                mRootView.showClassifyList(baseResponse.getData());
                            }
                        }
                    }
                });
    }

    /**
     * timeId goes out as the string activityId, a null cityCode as an empty currCode, level as
     * types and typeSource as source; timeType is added only when type is above 0. The second
     * applySchedulers argument is true only for page 1, where other loaders pass a constant.
     */
    public void loadClockRank(int timeId, String cityCode, int page, int level, int typeSource, int type) {

        Map map = new HashMap<>();
        map.put("activityId", "" + timeId);
        map.put("currCode", cityCode == null ? "" : cityCode);
        map.put("page", page);
        map.put("pageSize", "10");
        map.put("types", level);
        map.put("source", typeSource);
        if (type > 0) {
            map.put("timeType", type);
        }
        mModel.getClockRank(map).compose(RxUtils.applySchedulers(mRootView, page == 1))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ClockRankBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ClockRankBean> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            // showClockRank gets the whole bean. The rows go to setItems only when
                            // the sort list is present, and showClockSort gets mySort either way.
                            if (listBaseResponse.getData() != null) {
                                mRootView.showClockRank(listBaseResponse.getData());
                                if (listBaseResponse.getData().getSortVoList() != null) {
                                    mRootView.setItems(listBaseResponse.getData().getSortVoList().getData());
                                }
                                mRootView.showClockSort(listBaseResponse.getData().getMySort());
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }
}
