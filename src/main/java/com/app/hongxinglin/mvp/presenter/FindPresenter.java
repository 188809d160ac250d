/*
 * Drives several tool screens that share one view interface. Most loads go through a private
 * request helper: it applies the schedulers, drops the answer if the view is gone, and hands a
 * successful response's data to a lambda that picks the view callback. Many public methods only
 * forward to a shared loader, so each screen can call the request by its own name. Local state is
 * also kept: the lazily built option lists of the two-tab meridian filter, whose beans hold the
 * user's ticks between calls, and search history through SpUtils. The massage flow runs in order:
 * list illnesses, fetch step two's questions, check the answers into MassageParams, submit, then
 * load the result by id.
 */
package com.app.hongxinglin.mvp.presenter;

import android.app.Application;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.FindMeridian;
import com.app.hongxinglin.mvp.model.entity.JingLuoSelectBean;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.Massage2ListBean;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionBean;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionCheckBean;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionPicBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingParams;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.contract.MassageApi;
import app.mvp.contract.MassageView;
import app.util.RxUtils;
import app.util.SpUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The tools tab and its tool screens: each load hands its answer to the view callback that screen
 * implements; an answer whose code is not 200 is shown as a message.
 */
public class FindPresenter extends BasePresenter<MassageApi, MassageView> {
    /**
     * Assigned from outside the constructor and cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;

    /** The two tabs of the meridian filter: the meridians, and the body parts. */
    private static final String[][] FILTERS = {
            {"手太阴肺经", "手阳明大肠经", "足阳明胃经", "足太阴脾经", "手少阴心经", "手太阳小肠经", "足太阳膀胱经",
                    "足少阴肾经", "手厥阴心包经", "手少阳三焦经", "足少阳胆经", "足厥阴肝经", "任脉", "督脉"},
            {"头面", "颈项", "胸腹", "腰背", "上肢", "下肢"}};
    /**
     * Filled on the first getItems call with one bean list per FILTERS row, in the same order:
     * index 0 is the meridian tab, 1 the body-part tab.
     */
    private final List<List<JingLuoSelectBean>> filterItems = new ArrayList<>();

    public FindPresenter(MassageApi model, MassageView view) {
        super(model, view);
    }

    /**
     * loading is passed to applySchedulers; callers pass true for screens that show a loading
     * state. Consumer.accept may throw a checked exception, so it is wrapped in RuntimeException
     * to leave onNext.
     */
    private <T> void request(Observable<BaseResponse<T>> call, boolean loading, Consumer<T> onData) {
        call.compose(RxUtils.applySchedulers(mRootView, loading))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        // The view may be detached by the time the answer arrives; the answer is
                        // then dropped.
                        if (mRootView == null) return;
                        try {
                            if (response.isSuccess()) onData.accept(response.getData());
                            else mRootView.showMessage(response.getMsg());
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the failure first, then the view is told too if
                        // it is still attached.
                        super.onError(t);
                        if (mRootView != null) mRootView.onError(t);
                    }
                });
    }

    /** Counts a statistic point: 1 the tools tab shown, 2-13 a tool opened, 12 massage step one done. */
    private void point(int key) {
        // The key is sent as a string and the answer is ignored; only failures reach the error
        // handler.
        mModel.searchByKey(String.valueOf(key)).compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * setVisibleState, onToolOpened and nextStep all send the same statistic request and differ
     * only in the name the calling screen uses.
     */
    public void setVisibleState(int key) {
        point(key);
    }

    public void onToolOpened(int key) {
        point(key);
    }

    public void nextStep(int key) {
        point(key);
    }

    /** The tools with the user's access to each. */
    public void loadData() {
        // No loading state; the list goes straight to setItems.
        request(mModel.fetchFindList(), false, list -> mRootView.setItems(list));
    }

    /** A tool's pulse/symptom table (five elements, yin-yang, three examinations, point pressing, topics). */
    private void loadPulses(String studyCode) {
        // The table is always shown as list type 0.
        request(mModel.fetchWuXingList(studyCode), true, list -> mRootView.showListAt(list, 0));
    }

    /**
     * loadWuXing, loadWuXingList, getWuXingList, getDianXueDetail and loadData(String) all forward
     * to loadPulses, so one request serves each tool under its own name.
     */
    public void loadWuXing(String studyCode) {
        loadPulses(studyCode);
    }

    public void loadWuXingList(String studyCode) {
        loadPulses(studyCode);
    }

    public void getWuXingList(String studyCode) {
        loadPulses(studyCode);
    }

    public void getDianXueDetail(String studyCode) {
        loadPulses(studyCode);
    }

    public void loadData(String studyCode) {
        loadPulses(studyCode);
    }

    public void getGongYiList(String studyCode) {
        // Unlike the other lists, the second argument is the list's size, e.g. 7 for a seven-item
        // answer, or 0 when the answer is null.
        request(mModel.fetchGongYiList(studyCode), true, list -> mRootView.showListAt(list, list == null ? 0 : list.size()));
    }

    /**
     * Fills a fresh WuXingParams field by field; callers pass null or 0 for parts they lack, as
     * getThreeDetail does for typeCode and source.
     */
    private WuXingParams params(String studyCode, String symptom, String schemeCode, String typeCode, int source) {
        WuXingParams params = new WuXingParams();
        params.studyCode = studyCode;
        params.symptom = symptom;
        params.schemeCode = schemeCode;
        params.typeCode = typeCode;
        params.source = source;
        return params;
    }

    /** The acupoint scheme for the chosen symptoms or type. */
    public void getWuXingDetail(String studyCode, String symptom, String schemeCode, String typeCode, int source) {
        request(mModel.fetchWuXingDetail(params(studyCode, symptom, schemeCode, typeCode, source)), true,
                detail -> mRootView.showResult(detail));
    }

    /**
     * Forwards to the five-argument scheme request; the one-argument loadDetail below is a
     * different request.
     */
    public void loadDetail(String studyCode, String symptom, String schemeCode, String typeCode, int source) {
        getWuXingDetail(studyCode, symptom, schemeCode, typeCode, source);
    }

    /** The three-examinations result: one entry per acupoint. */
    public void getThreeDetail(String studyCode, String symptom, String schemeCode) {
        request(mModel.fetchWuXingThree(params(studyCode, symptom, schemeCode, null, 0)), true,
                list -> mRootView.showListAt(list, 0));
    }

    /**
     * Forwards to getThreeDetail.
     */
    public void loadSymptom(String studyCode, String symptom, String schemeCode) {
        getThreeDetail(studyCode, symptom, schemeCode);
    }

    /** Signs a video's file id for the player. */
    public void getVideoSign(String fileId) {
        Map<String, String> map = new HashMap<>();
        map.put("fileID", fileId);
        // This answer is the sign bean itself, not a BaseResponse, so it skips request() and any
        // code check, but keeps the same detached-view guard.
        mModel.fetchVideoSign(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<VideoPSignBean>(errorHandler) {
                    @Override
                    public void onNext(VideoPSignBean sign) {
                        if (mRootView != null) mRootView.showVideoSign(sign);
                    }
                });
    }

    /**
     * getVideoPSign, playVideo and selectAlivod all forward to getVideoSign.
     */
    public void getVideoPSign(String fileId) {
        getVideoSign(fileId);
    }

    public void playVideo(String fileId) {
        getVideoSign(fileId);
    }

    public void selectAlivod(String fileId) {
        getVideoSign(fileId);
    }

    /** The operation videos of a pain topic, as list type 1. */
    public void getOperationVideos(int id) {
        request(mModel.fetchOperationVideo(id), true, list -> mRootView.showListAt(list, 1));
    }

    /** The open acupoint at the current time. */
    public void refresh() {
        request(mModel.fetchRefreshXue(), true, bean -> mRootView.showRefresh(bean));
    }

    public void getJingLuoDetail(String typeCode) {
        request(mModel.fetchJingLuoDetail(typeCode), false, bean -> mRootView.showResult(bean));
    }

    /**
     * The one-string loadDetail fetches an acupoint's detail by id, unlike the five-argument
     * loadDetail above.
     */
    public void loadDetail(String pulseId) {
        request(mModel.fetchXueWeiDetail(pulseId), false, bean -> mRootView.showResult(bean));
    }

    /** Each meridian followed by its acupoints, with the A-Z index of where each letter starts. */
    private void showMeridians(List<FindMeridian> meridians) {
        // Builds one flat list that mixes meridians and their acupoints, plus a letter index that
        // points into it.
        List<Object> items = new ArrayList<>();
        List<LetterBean> letters = new ArrayList<>();
        if (meridians != null) {
            for (FindMeridian meridian : meridians) {
                // A null initial becomes the empty string; upper-casing makes "a" and "A" the same
                // letter.
                String initial = meridian.getInitial() == null ? "" : meridian.getInitial().toUpperCase();
                // A letter is added only when the initial differs from the last one, so the
                // server's order matters. Example: meridians with initials a (2 acupoints), A (1)
                // and b (0) give items [m1,p,p,m2,p,m3] and the letters A at 0 and B at 5.
                if (letters.isEmpty() || !letters.get(letters.size() - 1).firstChar.equals(initial)) {
                    letters.add(new LetterBean(initial, items.size()));
                }
                items.add(meridian);
                if (meridian.getAcupoints() != null) items.addAll(meridian.getAcupoints());
            }
        }
        // The first letter starts ticked; with no meridians both lists stay empty and nothing is
        // ticked.
        if (!letters.isEmpty()) letters.get(0).isCheck = true;
        mRootView.showPatientLists(items, letters);
    }

    public void getJingLuoList(String studyCode) {
        request(mModel.fetchMeridianByStudy(studyCode), false, this::showMeridians);
    }

    public void filterJingLuoList(String selectText, String studyCode) {
        // Uses the same flat list and letter index as getJingLuoList.
        request(mModel.fetchMeridianInfo(selectText), false, this::showMeridians);
    }

    /** The options of a filter tab; the same beans each time, so their ticks are kept. */
    public List<JingLuoSelectBean> getItems(int tab) {
        // Builds every tab's list on the first call only, since afterwards the size equals
        // FILTERS.length. The loop uses the current size as the row index, so row i becomes list
        // i. A tab outside 0 to 1 throws IndexOutOfBoundsException.
        while (filterItems.size() < FILTERS.length) {
            List<JingLuoSelectBean> items = new ArrayList<>();
            for (String name : FILTERS[filterItems.size()]) items.add(new JingLuoSelectBean(name));
            filterItems.add(items);
        }
        return filterItems.get(tab);
    }

    public void clearSelect(List<JingLuoSelectBean> items) {
        // Clears the ticks in place on the given beans; for the lists getItems keeps, the next
        // getItems returns them unticked.
        if (items != null) for (JingLuoSelectBean item : items) item.isSelect = false;
    }

    /** The ticked options of both tabs, joined by "," (the header text and the filter sent). */
    public String getSelectText(List<JingLuoSelectBean> left, List<JingLuoSelectBean> right) {
        StringBuilder text = new StringBuilder();
        for (List<JingLuoSelectBean> items : Arrays.asList(left, right)) {
            if (items == null) continue;
            for (JingLuoSelectBean item : items) {
                // A comma goes before every name but the first, and left-tab names come before
                // right-tab names. Example: ticks on A on the left and B on the right give "A,B".
                // With nothing ticked the result is an empty string.
                if (item.isSelect) text.append(text.length() == 0 ? "" : ",").append(item.name);
            }
        }
        return text.toString();
    }

    /** Searches meridians and acupoints, keeping the word in the search history. */
    public void searchJingLuo(String keyword) {
        // The keyword is saved before the request, so it stays in the history even if the search
        // fails.
        SpUtils.getInstance().updateSearchHistory(keyword);
        request(mModel.fetchMeridianByCondition(keyword), false, meridians -> {
            List<Object> items = new ArrayList<>();
            // Same flattening as showMeridians but with no letter index; a null answer shows an
            // empty list.
            for (FindMeridian meridian : meridians == null ? Collections.<FindMeridian>emptyList() : meridians) {
                items.add(meridian);
                if (meridian.getAcupoints() != null) items.addAll(meridian.getAcupoints());
            }
            mRootView.setItems(items);
        });
    }

    public String[] getSearchHistory() {
        // Reads the general history under SpUtils.SEARCH_HISTORY; getTagsForType reads the history
        // kept under a type number instead.
        return SpUtils.getInstance().getSearchHistory(SpUtils.SEARCH_HISTORY);
    }

    /** The topics opened before on a topic screen of this type, newest first. */
    public String[] getTagsForType(int type) {
        return SpUtils.getInstance().getSearchHistory(type);
    }

    /** The body positions with their muscles; an empty name lists all. */
    public void getAnatomyList(String muscleName) {
        Map<String, String> map = new HashMap<>();
        map.put("muscleName", muscleName);
        // The menu is marked loaded only after a successful list; a failure leaves it unchanged,
        // though the view's onError is still called.
        request(mModel.fetchAnatomyList(map), true, list -> {
            mRootView.showListAt(list, 0);
            mRootView.showMenu(LoadingMenu.STATUS_LOADED);
        });
    }

    /** Muscle names containing the typed text, shown as suggestions (list type 2). */
    public void searchMuscleName(String text) {
        request(mModel.fetchMuscleName(text), false, list -> mRootView.showListAt(list, 2));
    }

    /** The positions of the muscles matching the search, kept in the history (list type 1). */
    public void searchAnatomy(String muscleName) {
        // Saved before the request, as in searchJingLuo.
        SpUtils.getInstance().updateSearchHistory(muscleName);
        Map<String, String> map = new HashMap<>();
        map.put("muscleName", muscleName);
        request(mModel.fetchAnatomyList(map), true, list -> mRootView.showListAt(list, 1));
    }

    public void getPatientList() {
        request(mModel.fetchPatientList(), false, list -> mRootView.showPatients(list));
    }

    /** The illnesses the massage tool treats. */
    public void getMassageIllness(String studyCode) {
        Map<String, String> map = new HashMap<>();
        map.put("studyCode", studyCode);
        request(mModel.fetchIllnessList(map), true, list -> mRootView.showResult(list));
    }

    /** Step two's questions for the illness and patient. */
    public void getMassage2List(String studyCode, int massageTypeId, int patientId) {
        Map<String, String> map = new HashMap<>();
        map.put("studyCode", studyCode);
        // The map holds only strings, so the ids are sent as their decimal text.
        map.put("massageTypeId", String.valueOf(massageTypeId));
        map.put("patientId", String.valueOf(patientId));
        request(mModel.fetchMassage2List(map), true, bean -> mRootView.showResult(bean));
    }

    /**
     * Every picture and choice question needs an answer; the ticked symptoms and the picked
     * options then go into the params for step three.
     */
    public boolean checkMassage2Params(Massage2ListBean listBean, MassageParams params) {
        // Returns false with no message when either argument is null.
        if (listBean == null || params == null) return false;
        List<Integer> symptomIds = new ArrayList<>();
        List<Integer> optionIds = new ArrayList<>();
        if (listBean.getQuestionResultNoPic() != null) {
            for (MassageQuestionBean question : listBean.getQuestionResultNoPic()) {
                // Plain symptom questions are optional: only those whose check is TRUE are
                // collected, and null counts as unticked.
                if (Boolean.TRUE.equals(question.getCheck())) symptomIds.add(question.getId());
            }
        }
        if (listBean.getQuestionResultPics() != null) {
            for (MassageQuestionPicBean question : listBean.getQuestionResultPics()) {
                // A checkId of 0 means no option was picked. The first such question stops the
                // check with a prompt that names it.
                if (question.getCheckId() == 0) {
                    mRootView.showMessage("请选择" + question.getName());
                    return false;
                }
                optionIds.add(question.getCheckId());
            }
        }
        if (listBean.getQuestionResultNoPicCheckList() != null) {
            for (MassageQuestionCheckBean question : listBean.getQuestionResultNoPicCheckList()) {
                if (question.getCheckId() == 0) {
                    mRootView.showMessage("请选择" + question.getName());
                    return false;
                }
                optionIds.add(question.getCheckId());
            }
        }
        // Params are written only after every question has passed, so a failed check leaves them
        // untouched.
        params.symptomIds = symptomIds;
        params.optionIds = optionIds;
        return true;
    }

    /** Submits the three steps; the view gets the new record's id. */
    public void getMassageDetail(MassageParams params) {
        // The response data, the new record's id, is passed as is to showResult.
        request(mModel.submitMassage(params), true, id -> mRootView.showResult(id));
    }

    public void getMassageResult(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        request(mModel.fetchMassageDetail(map), true, bean -> mRootView.showMassageDetail(bean));
    }

    public void loadMassageDetail(int id) {
        // Forwards to getMassageResult.
        getMassageResult(id);
    }

    public void loadHealthReport(String patientId) {
        Map<String, String> map = new HashMap<>();
        map.put("patientId", patientId);
        request(mModel.fetchHealthReport(map), true, bean -> mRootView.showResult(bean));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base presenter's own teardown.
        errorHandler = null;
    }
}
