/*
 * Shows a patient's health report. initData reads the "patientId" extra and asks the injected
 * FindPresenter to load the report, and the presenter answers through the MassageView callbacks.
 * showResult fills in the patient line and the consultation and massage counters, turns the
 * consultation and meridian lists into percentage slices for the two fan charts, and feeds the
 * surface list to the histogram. A section without data shows an empty placeholder or is hidden.
 * The view fields are filled by the binding class and must be bound before showResult runs.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.HealthReportBean;
import com.app.hongxinglin.mvp.model.entity.MassageBean;
import com.app.hongxinglin.mvp.model.entity.PieChartBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.view.FanChartView;
import com.app.hongxinglin.view.HistogramView;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.mvp.contract.MassageView;
import app.util.ToastUtils;

/**
 * 健康报告
 */
public class HealthReportActivity extends BaseActivity<FindPresenter>  implements MassageView {


    /**
     * Wrapper that is hidden together with linIssue whenever the histogram is not drawn.
     */
    @BindView(R.id.lin_all)
    public LinearLayout linAll;
    @BindView(R.id.fanCharView)
    public FanChartView fanCharView;
    @BindView(R.id.fanCharView1)
    public FanChartView fanCharView1;
    @BindView(R.id.histogramView)
    public HistogramView histogramView;
    @BindView(R.id.txt_massage_attention)
    public TextView txtMassageAttention;

    @BindView(R.id.lin_issue)
    public LinearLayout linIssue;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.lin_empty1)
    public LinearLayout linEmpty1;
    @BindView(R.id.lin_empty2)
    public LinearLayout linEmpty2;


    /**
     * Patient id taken from the launching intent's "patientId" extra and passed unchanged to the
     * presenter; it is null if the extra is absent.
     */
    public String patientId;

    @BindView(R.id.txt_patient_info)
    public TextView txtPatientInfo;
    @BindView(R.id.txt_seek_month)
    public TextView txtSeekMonth;
    @BindView(R.id.txt_seek_count)
    public TextView txtSeekCount;
    @BindView(R.id.txt_massage_month)
    public TextView txtMassageMonth;
    @BindView(R.id.txt_massage_count)
    public TextView txtMassageCount;



    /**
     * Slice colors, picked by item index modulo the array length: with five entries the sixth item
     * (index 5) reuses report7 and the seventh reuses report8.
     */
    public int colors[] = {R.color.report7, R.color.report8, R.color.report3, R.color.report9,R.color.report5};


    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which
     * initData needs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectHealthReport(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_health_report;//设置界面
    }






    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        setTitle(getString(R.string.title_health_report));//设置标题

        patientId = getIntent().getStringExtra("patientId");

        // The report arrives later through showResult, with loading feedback through showLoading
        // and hideLoading.
        mPresenter.loadHealthReport(patientId);//接口请求
    }



    @Override
    public void showResult(Object result) {
        // A null result leaves every view as the layout defines it.
        if (result==null){
            return;
        }

        // A non-null result of any other type throws ClassCastException at this cast.
        HealthReportBean healthReportBean = (HealthReportBean) result;
        // Sex 0 is shown as 男 and every other value as 女, followed by the age and 岁.
        if (healthReportBean.getPatientInfo()!=null){
            //设置患者基本信息
            txtPatientInfo.setText(healthReportBean.getPatientInfo().getPatientName()+" "+ (healthReportBean.getPatientInfo().getSex()==0?"男":"女")
                    +" "+healthReportBean.getPatientInfo().getAge() +"岁");
        }

        //问诊信息
        txtSeekMonth.setText(healthReportBean.getMedicalMonthNumber());
        txtSeekCount.setText(healthReportBean.getMedicalReportNumber());


        // A null or empty list shows the linEmpty placeholder instead of the chart.
        if (healthReportBean.getMedicalReportList()!=null&&healthReportBean.getMedicalReportList().size()>0){


            List<PieChartBean> data = new ArrayList<>();
            PieChartBean chartBean;
            // The first pass sums all counts so that the second pass can give each item its share
            // in percent; for example, counts 3 and 1 give allCount 4 and slices of 75.0 and 25.0.
            int allCount = 0;
            for (int i = 0; i < healthReportBean.getMedicalReportList().size(); i++) {
                allCount= allCount+healthReportBean.getMedicalReportList().get(i).getValueInfo();
            }
            for (int i = 0; i < healthReportBean.getMedicalReportList().size(); i++) {
                chartBean = new PieChartBean();
                float count = (float) ((double)healthReportBean.getMedicalReportList().get(i).getValueInfo()/allCount * 100.0);
                chartBean.setColor(colors[i%colors.length]);
                // setAngle receives the percentage computed above, not a count.
                chartBean.setAngle(count);
                // The slice label is the item's label, a space, then its count followed by 次.
                chartBean.setValuer(healthReportBean.getMedicalReportList().get(i).getLabelInfo()+" "+healthReportBean.getMedicalReportList().get(i).getValueInfo()+"次");
                data.add(chartBean);
            }

            fanCharView.setDate(data);
        }else {
            linEmpty.setVisibility(View.VISIBLE);
        }

        //按摩
        txtMassageMonth.setText(healthReportBean.getMassageMonthNumber());
        txtMassageCount.setText(healthReportBean.getMassageReportNumber());

        //按摩经络

        boolean isEmpty = false;
        // Applies the same percentage conversion as the consultation chart, here to the meridian
        // list for fanCharView1.
        if (healthReportBean.getMassagePresentationReportList()!=null&&healthReportBean.getMassagePresentationReportList().size()>0){

            List<PieChartBean> data = new ArrayList<>();
            PieChartBean chartBean;
            int allCount = 0;
            for (int i = 0; i < healthReportBean.getMassagePresentationReportList().size(); i++) {
                allCount= allCount+healthReportBean.getMassagePresentationReportList().get(i).getValueInfo();
            }
            for (int i = 0; i < healthReportBean.getMassagePresentationReportList().size(); i++) {
                chartBean = new PieChartBean();
                float count = (float) ((double)healthReportBean.getMassagePresentationReportList().get(i).getValueInfo()/allCount * 100.0);
                chartBean.setColor(colors[i%colors.length]);
                chartBean.setAngle(count);
                chartBean.setValuer(healthReportBean.getMassagePresentationReportList().get(i).getLabelInfo()+" "+healthReportBean.getMassagePresentationReportList().get(i).getValueInfo()+"次");
                data.add(chartBean);
            }

            fanCharView1.setDate(data);
            // isEmpty becomes true only when the meridian chart received data, and the histogram
            // below is drawn only in that case.
            isEmpty = true;
        }else {
            linEmpty1.setVisibility(View.VISIBLE);
        }

        // Both a non-empty surface list and a drawn meridian chart are required; otherwise linAll
        // and linIssue are removed from the layout with GONE. Surface counts go to the histogram
        // raw, not as percentages.
        if (healthReportBean.getMassageSurfacesReportList()!=null&&healthReportBean.getMassageSurfacesReportList().size()>0&&isEmpty){
            List<MassageBean> data = new ArrayList<>();
            MassageBean chartBean;
            for (int i = 0; i < healthReportBean.getMassageSurfacesReportList().size(); i++) {
                chartBean = new MassageBean();
                chartBean.setName(healthReportBean.getMassageSurfacesReportList().get(i).getLabelInfo());
                chartBean.setCount(healthReportBean.getMassageSurfacesReportList().get(i).getValueInfo());
                data.add(chartBean);
            }
            histogramView.setData(data);
        }else {
            linAll.setVisibility(View.GONE);
            linIssue.setVisibility(View.GONE);
        }


        if (healthReportBean.getTips()!=null){
            // Each '#' in the tips text becomes a line break.
            txtMassageAttention.setText(healthReportBean.getTips().replace("#","\n"));
        }
    }



    @Override
    public void showLoading() {
        MyDialog.showLoading(getActivity());//展示加载弹出框
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();//隐藏加载弹出框
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as a toast.
        ToastUtils.show(getActivity(), message);
    }


    @Override
    public Activity getActivity() {
        // Returns this activity, so the dialog and toast helpers get their Context through the
        // view contract.
        return this;
    }
}
