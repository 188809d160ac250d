/*
 * Connects every clock screen to ClockModel. Each public method builds a request map, using page()
 * for paged calls and text() for string maps that leave out null values. It then passes the call
 * to send(), which unwraps the BaseResponse and hands the data to one ClockView callback. Writing
 * a clock-in runs checkText, then params, then save (commit or update chosen by id), and ends in
 * saved(). Deleting and saving post a ClockEvent through AppEvents so listening screens reload.
 * The only shared state is themesWanted: loadThemes sets it and the next loadClockDetail consumes
 * it.
 */
package com.app.hongxinglin.mvp.clock;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockGiveUp;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockToParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.clock.ClockView;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.util.ClockCallback;
import app.util.RxUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Clock-in presenter shared by every clock screen: lists, calendar, writing, likes, comments,
 * ranks, notices and certificates. Paged lists go to setItems; other answers to the ClockView calls.
 */
public class ClockPresenter extends BasePresenter<ClockModel, ClockView> {
    /**
     * errorHandler goes into every ErrorHandleSubscriber here, so failures and thrown exceptions
     * end up in its handling. application supplies the context for Glide and the content resolver
     * in saveImage, and permissions backs request().
     */
    public RxErrorHandler errorHandler;
    public AppManager dataManager;
    public Application application;
    public RxPermissions permissions;

    /**
     * Sent as pageSize by page(), loadActivityList and loadRank, so every paged list here asks for
     * 10 rows per page.
     */
    private static final int PAGE_SIZE = 10;
    /** Set by loadThemes: the next loadClockDetail also loads that activity's themes. */
    private boolean themesWanted;

    public ClockPresenter(ClockModel model, ClockView view) {
        super(model, view);
    }

    /** Subscribes; a code-200 answer's data goes to onData, any other code's message is shown. */
    private <T> void send(Observable<BaseResponse<T>> call, Consumer<T> onData) {
        // A null view is checked inside onNext because the answer can arrive after the screen is
        // gone. In that case the response is dropped rather than calling into a missing view.
        call.compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            onData.accept(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a fresh mutable map, so callers can add their own keys, such as type or baseInfoId,
     * before sending.
     */
    private static Map<String, Integer> page(int page) {
        Map<String, Integer> map = new HashMap<>();
        map.put("pageNumber", page);
        map.put("pageSize", PAGE_SIZE);
        return map;
    }

    /**
     * Arguments alternate key, value. A null value drops its key entirely, and values are
     * stringified. For example, text("id", 5, "currCode", null) gives {"id":"5"}, so no currCode
     * is sent.
     */
    private static Map<String, String> text(Object... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put(pairs[i].toString(), pairs[i + 1].toString());
        }
        return map;
    }

    /** 打卡活动列表 */
    public void getActivityList(int type, int page) {
        Map<String, Integer> map = page(page);
        map.put("type", type);
        // The answer is a page object. setItems gets its inner data list, or null when the answer
        // carries no data.
        send(mModel.getActivityList(map), data -> mRootView.setItems(data == null ? null : data.getData()));
    }

    /** 课程下的打卡活动 */
    public void loadActivityList(String currCode, int page) {
        send(mModel.getActivityPage(text("currCode", currCode, "pageNumber", page, "pageSize", PAGE_SIZE)),
                data -> mRootView.setItems(data == null ? null : data.getData()));
    }

    /** Feed of one activity: listType 1 newest first, 2 most liked; themeId 0 for all themes. */
    public void loadClockList(int id, int listType, int pageNumber, int themeId) {
        Map<String, Integer> map = page(pageNumber);
        map.put("baseInfoId", id);
        map.put("type", listType);
        map.put("themeId", themeId);
        send(mModel.getClockList(map), mRootView::setItems);
    }

    /** My clock-ins in one activity on one day (day 0: all of them). */
    public void getClockList(int baseInfoId, int page, int day, int month, int year) {
        Map<String, Integer> map = page(page);
        map.put("baseInfoId", baseInfoId);
        map.put("type", 3);
        map.put("year", year);
        map.put("month", month);
        map.put("day", day);
        // Uses the same feed endpoint as loadClockList, told apart by the fixed type 3 and the
        // date fields.
        send(mModel.getClockList(map), mRootView::setItems);
    }

    public void getMyClockList(int page) {
        send(mModel.getClockData(page(page)), mRootView::setItems);
    }

    public void getClockCalendar(int baseInfoId, String currCode, int year, int month) {
        send(mModel.getClockCalendar(text("baseInfoId", baseInfoId, "currCode", currCode, "year", year, "month", month)),
                data -> mRootView.showCalendar(data == null ? new ArrayList<>() : data));
    }

    /** Asks whether the day can be clocked in; the answer's code (200 = yes) goes to showResult. */
    public void checkDayClock(int baseInfoId, int year, int month, int day) {
        // This bypasses send because any code is a meaningful answer here, not only 200. The raw
        // code goes straight to the view instead of being shown as a message.
        Observable<BaseResponse> call = mModel.getClockStatus(text("baseInfoId", baseInfoId, "year", year, "month", month, "day", day));
        call.compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) mRootView.showResult(response.getCode());
                    }
                });
    }

    /** Deletes a clock-in; showCount gets the row position to remove. */
    @SuppressWarnings("unchecked")
    public void deleteClock(int id, String punchTime, int position) {
        // The raw Observable cast lets a response with no typed data go through send. The data
        // itself is ignored; only success matters.
        send((Observable) mModel.deleteClock(id), data -> {
            mRootView.showMessage("删除成功");
            mRootView.showCount(position);
            // Deleting an entry whose punchTime starts with today's date posts -1 so today's count
            // drops by one. Deleting an older entry posts 0, which only triggers a reload.
            postRefresh(isToday(punchTime) ? -1 : 0);
        });
    }

    private static boolean isToday(String punchTime) {
        // Compares only the yyyy-MM-dd prefix in the device's local time. A null punchTime counts
        // as not today.
        return punchTime != null && punchTime.startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
    }

    private static void postRefresh(int count) {
        // ClockEvent(0) carries the count change. Listeners such as ClockHomeActivity reload the
        // activity detail on each post.
        ClockEvent event = new ClockEvent(0);
        event.count = count;
        AppEvents.refreshClockEvents().post(event);
    }

    /** Like or unlike; showResult gets 1 (liked) or 2 (unliked). */
    public void giveClock(int id, int type) {
        send(mModel.giveUpClock(new ClockGiveUp(id, type)), data -> mRootView.showResult(data));
    }

    public void giveLike(int id, int type) {
        // Same request as giveClock; the type argument passes through unchanged.
        giveClock(id, type);
    }

    public void getClockDetail(int id) {
        Map<String, Integer> map = new HashMap<>();
        map.put("id", id);
        send(mModel.getClockInfo(map), mRootView::showData);
    }

    public void getCommentList(int id, int page) {
        Map<String, Integer> map = page(page);
        map.put("punchId", id);
        send(mModel.getCommentPage(map), data -> mRootView.setItems(data == null ? null : data.getData()));
    }

    @SuppressWarnings("unchecked")
    public void addComment(int id, String comment) {
        // Null, empty and whitespace-only comments are rejected before any request. A valid
        // comment is sent untrimmed.
        if (TextUtils.isEmpty(comment == null ? null : comment.trim())) {
            mRootView.showMessage("请输入评论内容");
            return;
        }
        ClockCommentBean bean = new ClockCommentBean();
        bean.setPunchId(id);
        bean.setComment(comment);
        // On success only finishRefresh is called; the list is not reloaded here.
        send((Observable) mModel.postComment(bean), data -> mRootView.finishRefresh());
    }

    /** Signs a video for the player; showVideoSign gets the signature. */
    public void getVideoSign(String video) {
        // The signature answer is not wrapped in BaseResponse, so it skips send and reaches
        // showVideoSign directly.
        mModel.getVideoSign(text("fileId", video))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<com.app.hongxinglin.mvp.model.entity.VideoPSignBean>(errorHandler) {
                    @Override
                    public void onNext(com.app.hongxinglin.mvp.model.entity.VideoPSignBean bean) {
                        if (mRootView != null) mRootView.showVideoSign(bean);
                    }
                });
    }

    public void playVideo(String video) {
        // Both play methods only fetch the signature; the view starts playback from showVideoSign.
        getVideoSign(video);
    }

    public void playRemoteVideo(String video) {
        getVideoSign(video);
    }

    /** Themes of an activity, as a list (theme chooser screen). */
    public void getThemeList(int baseInfoId, int type) {
        Map<String, Integer> map = new HashMap<>();
        map.put("baseInfoId", baseInfoId);
        map.put("type", type);
        send(mModel.getThemeList(map), mRootView::setItems);
    }

    public void getClockTheme(int themeId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("id", themeId);
        send(mModel.getClockTheme(map), mRootView::showTheme);
    }

    public void loadThemes() {
        themesWanted = true;
    }

    /** Activity detail (showDetail), its themes when asked for (showThemeList) and the video upload signature (showResult). */
    @SuppressWarnings("unchecked")
    public void loadClockDetail(int id, int type) {
        // currCode is null here, so text() leaves it out of the detail request.
        getActivityDetail(id, type, null);
        if (themesWanted) {
            // Cleared before sending, so only the first loadClockDetail after loadThemes fetches
            // the theme list.
            themesWanted = false;
            Map<String, Integer> map = new HashMap<>();
            map.put("baseInfoId", id);
            send(mModel.getThemeList(map), mRootView::showThemeList);
        }
        // The upload signature is requested on every call, and a null signature never reaches
        // showResult.
        send((Observable) mModel.getUploadSignature(), data -> {
            if (data != null) mRootView.showResult(data);
        });
    }

    public void getActivityDetail(int id, int type, String currCode) {
        send(mModel.getClockDetail(text("id", id, "type", type, "currCode", currCode)), mRootView::showDetail);
    }

    public void getClockNotice(int baseInfoId, int activityId) {
        // A nonzero baseInfoId picks the clock notice; 0 falls back to the activity notice by
        // activityId.
        send(baseInfoId != 0 ? mModel.getClockNotice(baseInfoId) : mModel.getActivityNotice(activityId), mRootView::showNotice);
    }

    public void getCertificate(int id, String currCode) {
        send(mModel.fetchCurrCode(id, currCode), data -> {
            // TextUtils.isEmpty covers both null and "", so an empty certificate answer shows
            // nothing.
            if (!TextUtils.isEmpty(data)) mRootView.showResult(data);
        });
    }

    public void getClockShareUrl(int id, String currCode) {
        send(mModel.getClockShareUrl(text("id", id, "currCode", currCode)), data -> {
            if (!TextUtils.isEmpty(data)) mRootView.showResult(data);
        });
    }

    /** One page of a ranking; on page 1 the user's own rank follows through showSortMe. */
    public void loadRank(int id, String currCode, int page, int rankType, int source, int timeType) {
        send(mModel.getClockRank(text("id", id, "currCode", currCode, "pageNumber", page, "pageSize", PAGE_SIZE,
                "type", rankType, "source", source, "timeType", timeType)), data -> {
            // showSortMe is called for any non-null answer, whatever the page. setItems gets null
            // when the answer or its sortVoList is missing.
            mRootView.setItems(data == null || data.getSortVoList() == null ? null : data.getSortVoList().getData());
            if (data != null) mRootView.showSortMe(data.getMySort());
        });
    }

    /** Camera and storage for picking pictures or a video. */
    public void requestPick(ClockCallback callback) {
        request(callback, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestPermission(ClockCallback callback) {
        request(callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void request(ClockCallback callback, String... names) {
        // RxPermissions emits one combined result: true only if all the named permissions are
        // granted. A stream error is printed and reaches neither callback.
        permissions.request(names).subscribe(granted -> {
            if (granted) callback.onSuccess();
            else callback.onFail();
        }, Throwable::printStackTrace);
    }

    public void selectImages() {
        requestPick(new ClockCallback() {
            @Override
            public void onSuccess() {
                // Runs only after the camera and storage permissions from requestPick are granted.
                mRootView.openImagePicker();
            }

            @Override
            public void onFail() {
                mRootView.showPermissionDialog();
            }
        });
    }

    /** Downloads the image and adds it to the gallery. */
    public void saveImage(String url) {
        if (TextUtils.isEmpty(url)) {
            mRootView.showMessage("图片地址异常");
            return;
        }
        // The callable runs on the io scheduler because target.get() blocks until Glide has
        // downloaded and decoded the bitmap.
        Observable.fromCallable(() -> {
            FutureTarget<Bitmap> target = Glide.with(application).asBitmap().load(url).submit();
            try {
                Bitmap bitmap = target.get();
                // insertImage returns null when the gallery insert fails, which becomes false and
                // shows "保存失败". Download exceptions go to errorHandler instead.
                return MediaStore.Images.Media.insertImage(application.getContentResolver(), bitmap, "clock", url) != null;
            } finally {
                // The finally clears the Glide target whether or not get() succeeded, releasing
                // the request and its bitmap.
                Glide.with(application).clear(target);
            }
        }).subscribeOn(Schedulers.io()).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean saved) {
                        if (mRootView != null) mRootView.showMessage(saved ? "保存成功" : "保存失败");
                    }
                });
    }

    /**
     * Clock-in with text and pictures: checks the theme, text and the activity's word and picture
     * minimums, uploads the local pictures, then saves the entry (logId 0: new, else an edit).
     */
    public void submitClock(int picCount, List imageList, String text, ClockDetailBean detail, ClockThemeBean theme, int logId) {
        // Validation runs first so a bad theme or text never starts any upload.
        if (!checkText(text, detail, theme)) return;
        List<String> images = new ArrayList<>();
        if (imageList != null) {
            for (Object item : imageList) {
                String path = String.valueOf(item);
                // Remote urls are kept as they are and local paths only if the file exists.
                // Anything else is dropped before counting.
                if (path.startsWith("http") || new File(path).isFile()) images.add(path);
            }
        }
        // Counts only the kept images. For example, picCount 3 with two urls and one missing file
        // leaves 2, so the message reads "打卡图片不得少于3张" and nothing is sent.
        if (images.size() < picCount) {
            mRootView.showMessage("打卡图片不得少于" + picCount + "张");
            return;
        }
        ClockToParams params = params(text, detail, theme, logId);
        Map<String, Integer> form = new HashMap<>();
        form.put("type", 1);
        // concatMap uploads one local file at a time and keeps list order. toList then yields the
        // urls in the same order the pictures were picked.
        Observable.fromIterable(images)
                .concatMap(path -> path.startsWith("http") ? Observable.just(path)
                        : mModel.uploadImage(form, MultipartBody.Part.createFormData("file", new File(path).getName(),
                        RequestBody.create(MediaType.parse("image/*"), new File(path)))).map(r -> {
                    // A non-200 upload throws with the server message. This ends the whole chain
                    // in saved().onError, so the entry is not saved with a partial list.
                    if (!r.isSuccess()) throw new IllegalStateException(r.getMsg());
                    return r.getData().getFilePath();
                }))
                .toList().toObservable()
                .flatMap(urls -> {
                    // params was built before the uploads, and only praiseList is filled in once
                    // all urls are known.
                    params.praiseList = urls;
                    return save(params);
                })
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(saved(params));
    }

    /** Clock-in with an uploaded video: its urls are on the detail. */
    public void publishClock(String text, ClockDetailBean detail, ClockThemeBean theme, int logId) {
        if (!checkText(text, detail, theme)) return;
        ClockToParams params = params(text, detail, theme, logId);
        // The video and its cover come from detail, so they must be set there before this call.
        params.logPravideo = detail.getLogPravideo();
        params.coverUrl = detail.getCoverUrl();
        save(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(saved(params));
    }

    private boolean checkText(String text, ClockDetailBean detail, ClockThemeBean theme) {
        // wordsNum is a string minimum. For example, "20" with a 15-character text shows
        // "打卡内容不得少于20个字". An empty or null wordsNum skips the length check.
        String min = detail == null ? null : detail.getWordsNum();
        if (theme == null) {
            mRootView.showMessage("请选择打卡主题");
        } else if (TextUtils.isEmpty(text)) {
            mRootView.showMessage("请输入打卡内容");
        } else if (!TextUtils.isEmpty(min) && text.length() < Integer.parseInt(min)) {
            mRootView.showMessage("打卡内容不得少于" + min + "个字");
        } else {
            // All checks passed, but a null detail still returns false, and without a message, so
            // params() is never reached with a null detail.
            return detail != null;
        }
        return false;
    }

    private static ClockToParams params(String text, ClockDetailBean detail, ClockThemeBean theme, int logId) {
        ClockToParams params = new ClockToParams();
        params.id = logId;
        params.baseInfoId = detail.getId();
        params.themeId = theme.getId();
        params.curriculumCode = detail.getCurriculumCode();
        params.logContent = text;
        // A detail with no clock time sends an empty punchTime. saved() reads that empty value as
        // a clock-in for today.
        params.punchTime = detail.getClockTime() == null ? "" : detail.getClockTime();
        return params;
    }

    @SuppressWarnings("unchecked")
    private Observable<BaseResponse> save(ClockToParams params) {
        // id 0 means a new entry (commitClock); any other id edits that entry (updateClock).
        return params.id == 0 ? mModel.commitClock(params) : mModel.updateClock(params);
    }

    /** A saved entry refreshes the clock lists (today's count +1 for a new one today) and closes the screen. */
    private ErrorHandleSubscriber<BaseResponse> saved(ClockToParams params) {
        return new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (mRootView == null) return;
                // The loading dialog is stopped on every outcome, both here and in onError, before
                // success is checked.
                com.app.hongxinglin.view.MyDialog.stopLoading();
                if (!response.isSuccess()) {
                    mRootView.showMessage(response.getMsg());
                    return;
                }
                mRootView.showMessage(params.id == 0 ? "打卡成功" : "修改成功");
                // Posts +1 only for a new entry with empty punchTime. An edit, or an entry for a
                // chosen day, posts 0, which just reloads.
                postRefresh(params.id == 0 && TextUtils.isEmpty(params.punchTime) ? 1 : 0);
                // The writing screen is closed only after a successful save; a failed save keeps
                // it open with the server message.
                mRootView.getActivity().finish();
            }

            @Override
            public void onError(Throwable t) {
                com.app.hongxinglin.view.MyDialog.stopLoading();
                super.onError(t);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the presenter no longer holds them once the screen is
        // torn down.
        errorHandler = null;
        permissions = null;
    }
}
