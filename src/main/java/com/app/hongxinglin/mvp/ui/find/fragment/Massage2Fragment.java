/*
 * Shows a questionnaire in a RecyclerView, loaded through the presenter and passed on step by step
 * through a MedicalWriteListener. applyParams asks the presenter for data when studyCode is not
 * empty, and showResult rebuilds the row list. The rows are: a header, the whole result bean as
 * one multi-select row, each picture question, each single-choice question, then a bottom button
 * row. viewTypes maps each row's class to its renderer. Selections are written back into listBean,
 * so that checkMassage2Params sees them when the next button is pressed. initData builds the
 * adapter, so it must run before showResult, and setListener must be called before the bottom
 * buttons are used.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.Massage2ListBean;
import com.app.hongxinglin.mvp.model.entity.MassageOptionsBean;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionBean;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionCheckBean;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionPicBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2BottomType;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2HeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2ImageType;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2MultiSelectType;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2TextType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.mvp.contract.MassageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ItemClickListener;
import app.callback.MedicalWriteListener;
import app.util.ToastUtils;
import app.util.ViewUtils;

/**
 * <pre>
 *     @des  按摩第二个诊疗单
 * </pre>
 */
public class Massage2Fragment extends BaseFragment<FindPresenter>  implements MassageView {

    /**
     * Set by Massage2Fragment_ViewBinding; initAdapters uses it, so binding must be done before
     * initData runs.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MultiTypeAdapter adapter;
    /**
     * Keys are row item classes, values are renderers; showResult only adds items of these exact
     * classes.
     */
    public HashMap viewTypes;

    /**
     * Rows in display order; the picture and single-choice handlers index it by adapter position.
     */
    public List items = new ArrayList();

    /**
     * Last loaded result, null until showResult; the click handlers copy user choices into it.
     */
    public Massage2ListBean listBean;

    /**
     * onBack and onNext call it with no null check, so setListener must come first.
     */
    public MedicalWriteListener listener;

    public MassageParams params;

    /**
     * Stores params under "data", the key initData reads back.
     */
    public static Massage2Fragment newInstance(MassageParams params) {
        Bundle args = new Bundle();
        args.putSerializable("data",params);
        Massage2Fragment fragment = new Massage2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_massage2, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if(arguments != null){
            params = (MassageParams) arguments.getSerializable("data");
        }
        // The adapter is created here, before any showResult can call refreshData on it.
        initAdapters();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened by MyDialog.showLoading in applyParams.
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(mContext,message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter into this fragment.
        FindComponent.FindComponentBuilder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectMassage2Fragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void initAdapters() {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        viewTypes = new HashMap<>();
        // The single true value that showResult adds first is matched by Boolean.class and drawn
        // as the header.
        viewTypes.put(Boolean.class, new Massage2HeaderType(mContext));
        viewTypes.put(Massage2ListBean.class, new Massage2MultiSelectType(mContext, new ItemClickListener() {

            @Override
            public void onItemClick(Object data, int viewId, int position, Boolean b) {
                // Here position indexes getQuestionResultNoPic, not items, because the whole bean
                // is one row.
                if(listBean != null){
                    if(listBean.getQuestionResultNoPic() != null){
                        ((MassageQuestionBean)listBean.getQuestionResultNoPic().get(position)).setCheck(b);
                    }
                }

            }
        }));
        viewTypes.put(MassageQuestionPicBean.class, new Massage2ImageType(mContext, new ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // position is the adapter position in items, so the cast holds only for picture
                // rows.
                MyPopuWindow.getInstance().showSelectMessagePopu(mContext, recyclerView, ((MassageQuestionPicBean)items.get(position)).getOptionsVoList(), "确定", new MyPopuWindow.PopuWindowBtnBack() {
                    @Override
                    public void onPopuWindowViewClick(View view, Object data, List list, int i) {
                        MassageOptionsBean optionsBean = (MassageOptionsBean) data;
                        ((MassageQuestionPicBean)items.get(position)).setSelectOptionList(optionsBean);
                        adapter.notifyItemChanged(position);
                        if(listBean != null){
                            if(listBean.getQuestionResultPics() != null){
                                for(int s = 0;s < listBean.getQuestionResultPics().size();s++){
                                    if(((MassageQuestionPicBean)items.get(position)).getId().equals(((MassageQuestionPicBean)listBean.getQuestionResultPics().get(s)).getId())){
                                        ((MassageQuestionPicBean)listBean.getQuestionResultPics().get(s)).setCheckId(optionsBean.getKeyId());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }));
        viewTypes.put(MassageQuestionCheckBean.class, new Massage2TextType(mContext, new ItemClickListener() {

            @Override
            public void onItemClick(Object data, int position, int optionPosition, Boolean b) {
                MassageQuestionCheckBean checkBean = (MassageQuestionCheckBean) items.get(position);
                //单选：先清除其他选项
                for(MassageOptionsBean optionsBean:checkBean.getOptionsVoList()){
                    optionsBean.setCheck(false);
                }
                ((MassageOptionsBean)checkBean.getOptionsVoList().get(optionPosition)).setCheck(true);
                adapter.notifyItemChanged(position);
                if(listBean != null){
                    if(listBean.getQuestionResultNoPicCheckList() != null){
                        // Unlike the picture loop there is no break, so every entry with a
                        // matching id gets the key id.
                        for(int k = 0;k < listBean.getQuestionResultNoPicCheckList().size();k++){
                            if(checkBean.getId().equals(((MassageQuestionCheckBean)listBean.getQuestionResultNoPicCheckList().get(k)).getId())){
                                ((MassageQuestionCheckBean)listBean.getQuestionResultNoPicCheckList().get(k)).setCheckId(((MassageOptionsBean)checkBean.getOptionsVoList().get(optionPosition)).getKeyId());
                            }
                        }
                    }
                }
            }
        }));
        // ClockDataBean only marks the final button row; showResult adds a fresh empty one.
        viewTypes.put(ClockDataBean.class, new Massage2BottomType(mContext, new ItemClickListener() {

            @Override
            public void onBack() {
                //返回上一步按钮监听器
                listener.onPreviousStep(params);
            }

            @Override
            public void onNext() {
                // Only when the presenter's check on listBean and params returns true are params
                // logged and passed to the next step.
                if(mPresenter.checkMassage2Params(listBean,params)){
                    Log.d("params",params.toString());
                    listener.onNextStep(params);
                }
            }
        }));
        adapter = ViewUtils.createAdapter(recyclerView, items, viewTypes, new LinearLayoutManager(mContext));
    }

    /**
     * Takes Object and casts it to MassageParams; if studyCode is empty, nothing is fetched and
     * the rows stay as they are.
     */
    public void applyParams(@Nullable Object params) {
        if(params != null){
            this.params = (MassageParams) params;
            if(!TextUtils.isEmpty(this.params.studyCode)){
                // hideLoading closes this dialog when the request finishes.
                MyDialog.showLoading(mContext);
                mPresenter.getMassage2List(this.params.studyCode,this.params.massageTypeId,this.params.patientId);
            }
        }
    }

    @Override
    public void showResult(Object data) {
        // Example: a result with an empty no-pic list, 2 picture questions and 3 check questions
        // gives true, 2 picture rows, 3 check rows and a ClockDataBean, which is 7 rows.
        items.clear();
        listBean = (Massage2ListBean) data;
        items.add(true);
        if(listBean.getQuestionResultNoPic() != null && listBean.getQuestionResultNoPic().size() > 0){
            items.add(listBean);
        }
        if(listBean.getQuestionResultPics() != null && listBean.getQuestionResultPics().size() > 0){
            items.addAll(listBean.getQuestionResultPics());
        }
        if(listBean.getQuestionResultNoPicCheckList() != null && listBean.getQuestionResultNoPicCheckList().size() > 0){
            items.addAll(listBean.getQuestionResultNoPicCheckList());
        }
        items.add(new ClockDataBean());
        adapter.refreshData(items);
    }

    public void setListener(MedicalWriteListener listener) {
        this.listener = listener;
    }

}
