/*
 * Renders one tool entry in a RecyclerView as an icon and a name, and on click decides whether the
 * user may open it. The name's color shows whether the bean grants a role. A click without a role
 * shows either a purchase dialog that leads to a tag list or a toast. A click on a timed-out tool
 * shows an expiry dialog chosen by the tool status. Any other click maps the tool code to an
 * activity, tells the FindPresenter which tool was opened, and starts the activity with the code
 * as an extra.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.FindBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.DianXueDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.GongYiBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.JingLuoHomeActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ThreeZhenActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingActivity;
import com.app.hongxinglin.mvp.ui.find.activity.YinYangActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;
import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;
import app.util.ToastUtils;

public class ToolItemType extends AdapterDelegate<ToolItemType.ViewHolder> {
    /**
     * Used to build dialogs and toasts, to load images and to start activities, so every click
     * listener captures it.
     */
    public Context context;
    /**
     * Notified through onToolOpened just before each navigation in the tool-code switch.
     */
    public FindPresenter presenter;

    public ToolItemType(Context context, FindPresenter presenter) {
        this.context = context;
        this.presenter=presenter;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself; attaching it
        // here as well would make that later add fail.
        View layout = inflater.inflate(R.layout.item_tool, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume this delegate only receives FindBean items and holders it created; any
        // other type throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        FindBean bean=(FindBean)item;
        viewHolder.txtName.setText(bean.getToolName());
        // The color reflects access: classify_selected_text when the bean has the role,
        // classify_normal_text otherwise. Rows the user cannot open therefore look different
        // before they are tapped.
        if (bean.isHaveRole()) {
            viewHolder.txtName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.classify_selected_text));
        } else {
            viewHolder.txtName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.classify_normal_text));
        }
        ImageLoader.load(context,bean.getToolImg(),viewHolder.img);
        // A new listener is set on every bind and replaces the one left on a recycled holder, so a
        // click always acts on the bean captured in this bind.
        viewHolder.itemView.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Access is checked before expiry, so a bean without the role never reaches the
                // timeout dialogs even if it is also timed out.
                if(!bean.isHaveRole()){
                    // isJump chooses between two responses: a dialog whose confirm button opens
                    // the tag list for this tool, or a plain toast with the no-permission text.
                    if(bean.isJump()){
                        IssueDialog mMessageDialog = new IssueDialog(context);
                        mMessageDialog.setContent("你还未购买课程哦，暂无法使用该工具");
                        mMessageDialog.setConfirmText("去购买");
                        mMessageDialog.setOnConfirmClickListener(view -> openTagList(bean,view));
                        mMessageDialog.show();

                    }else {
                        ToastUtils.show(context, context.getResources().getString(R.string.tool_no_permission));
                    }
                    // Returning here keeps a tool without the role from reaching the expiry check
                    // or the navigation switch.
                    return;
                }
                // The tool status picks the expiry message: 1, 2 and 3 each have their own string,
                // and any other value falls back to tool_expired. In every case the cancel button
                // is hidden, so the dialog offers only confirm.
                if(bean.isTimeOut()){
                    switch (bean.getToolStatus()){
                        case 1:
                            // A variable declared in one case is in scope for the later cases of
                            // the same switch block, which is why cases 2, 3 and default only
                            // assign mMessageDialog.
                            IssueDialog mMessageDialog = new IssueDialog(context);
                            mMessageDialog.setContent(context.getString(R.string.tool_expired_trial));
                            mMessageDialog.setCancelVisible(false);
                            mMessageDialog.show();
                            break;
                        case 2:
                            mMessageDialog = new IssueDialog(context);
                            mMessageDialog.setContent(context.getResources().getString(R.string.tool_expired_term));
                            mMessageDialog.setCancelVisible(false);
                            mMessageDialog.show();
                            break;
                        case 3:
                            mMessageDialog = new IssueDialog(context);
                            mMessageDialog.setContent(context.getResources().getString(R.string.tool_expired_closed));
                            mMessageDialog.setCancelVisible(false);
                            mMessageDialog.show();
                            break;
                        default:
                            mMessageDialog = new IssueDialog(context);
                            mMessageDialog.setContent(context.getResources().getString(R.string.tool_expired));
                            mMessageDialog.setCancelVisible(false);
                            mMessageDialog.show();
                            break;

                    }
                    // Returning here means an expired tool never opens its activity, whatever its
                    // code.
                    return;
                }
                Intent intent;
                // Each listed code calls onToolOpened with its own number before starting its
                // activity, and each one passes toolCode as an extra. A code not listed matches no
                // case, so the click does nothing.
                switch (bean.getToolCode()){
                    case "S2342":
                        presenter.onToolOpened(3);
                        intent=new Intent(context,WuXingActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        context.startActivity(intent);
                        break;
                    case "S2343":
                        presenter.onToolOpened(4);
                        intent=new Intent(context,YinYangActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        context.startActivity(intent);
                        break;
                    case "S2344":
                        presenter.onToolOpened(2);
                        intent=new Intent(context,JingLuoHomeActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        context.startActivity(intent);
                        break;
                    case "S2347":
                        presenter.onToolOpened(8);
                        intent=new Intent(context,ZhuanYeBanActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        intent.putExtra("title","专业班病症取穴");
                        context.startActivity(intent);
                        break;
                    case "S2354":
                        presenter.onToolOpened(7);
                        intent=new Intent(context,GongYiBanActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        intent.putExtra("title","公益班病症取穴");
                        context.startActivity(intent);
                        break;
                    case "S2357":
                        presenter.onToolOpened(9);
                        // ZhuanTiActivity serves two codes; the title extra and type 1 here,
                        // against type 0 for Sf137, tell the two apart.
                        intent=new Intent(context,ZhuanTiActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        intent.putExtra("title","正骨复位手法");
                        intent.putExtra("type",1);
                        context.startActivity(intent);
                        break;
                    case "S2358":
                        presenter.onToolOpened(10);
                        intent=new Intent(context, DianXueDetailActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        context.startActivity(intent);
                        break;
                    case "S2359":
                        presenter.onToolOpened(11);
                        intent=new Intent(context, MassageActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        context.startActivity(intent);
                        break;
                    case "S2360":
                        presenter.onToolOpened(13);
                        intent=new Intent(context, AnatomyActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        context.startActivity(intent);
                        break;
                    case "Sddf9":
                        presenter.onToolOpened(5);
                        intent=new Intent(context,ThreeZhenActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        context.startActivity(intent);
                        break;
                    case "Sf137":
                        presenter.onToolOpened(6);
                        intent=new Intent(context,ZhuanTiActivity.class);
                        intent.putExtra("toolCode",bean.getToolCode());
                        intent.putExtra("title","疼痛专题");
                        intent.putExtra("type",0);
                        context.startActivity(intent);
                        break;
                }
            }

            // Opens the tag list for this tool, passing the bean's id as sourceId and its name as
            // the title. type and source are fixed at 1 and 5 for every tool, and the clicked
            // dialog view is not used.
            private void openTagList(FindBean bean, View view) {
                Intent intent=new Intent(context, TagListActivity.class);
                intent.putExtra("sourceId",bean.getId());
                intent.putExtra("title",bean.getToolName());
                intent.putExtra("type",1);
                intent.putExtra("source", 5);
                context.startActivity(intent);
            }
        });
    }

    /**
     * bind reads both img and txtName, and ButterKnife.bind fills them from the item_tool layout
     * when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
