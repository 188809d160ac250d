/*
 * Renders one patient per list row and opens that patient's illness-file list when the row is
 * tapped. createViewHolder inflates the row layout and binds its views through ButterKnife. bind
 * then fills the name, a sex/age/occupation line and an optional leading label from a
 * PatientInfoBean. A tap starts the next screen for a result with request code 2, so the supplied
 * Context must be a PatientManagerActivity, which then receives that result.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.ui.person.activity.IllnessFilesListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.PatientManagerActivity;

import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * Adapter delegate for a patient row; tapping it opens the patient's illness files.
 */
public class PatientItemType extends AdapterDelegate<PatientItemType.ViewHolder> {


    /**
     * Used to build the Intent and, after a cast, to start the activity; any other Context type
     * makes the click throw ClassCastException.
     */
    public Context context;

    public PatientItemType(Context context) {
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object content) {
        ViewHolder hh = (ViewHolder) holder;

        PatientInfoBean bean = (PatientInfoBean) content;

        hh.txtName.setText(bean.getPatientName());
        // Sex 0 shows 男 and any other value shows 女. A null age string falls back to the numeric
        // age plus 岁, so age 35 gives "35岁". The three parts are joined by three spaces.
        hh.txtInfo.setText((bean.getSex() == 0 ? "男" : "女") + "   "
                + (bean.getAgeString() == null ? bean.getAge()+"岁" : bean.getAgeString() )
                + "   " + bean.getOccupation());


        // Holders are recycled, so the label must be hidden explicitly when empty; otherwise a row
        // without one would keep the previous row's text.
        if (TextUtils.isEmpty(bean.getFirst())) {
            hh.txtFirst.setVisibility(View.GONE);
        } else {
            hh.txtFirst.setVisibility(View.VISIBLE);
            hh.txtFirst.setText(bean.getFirst());
        }

        hh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, IllnessFilesListActivity.class);
                intent.putExtra("hzId", bean.getId());
                intent.putExtra("patientInfoBean", bean);
                ((PatientManagerActivity)context).startActivityForResult(intent, 2);


            }
        });

    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_patient, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_first)
        public TextView txtFirst;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_info)
        public TextView txtInfo;
        @BindView(R.id.lin_back)
        public LinearLayout linBack;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
