/*
 * Binds a ChatMsg from the live room into a reused question-and-answer row layout, with the answer
 * part hidden. The shown time is the message's timestamp offset by startTime. The owner sets
 * startTime through setStartTime before rows bind; until then it is 0 and the raw timestamp is
 * formatted.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.gensee.entity.ChatMsg;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.TimeUtils;

/** A live room's chat message: sender, time (from the room's start) and text. */
public class ChatItemType extends AdapterDelegate<ChatItemType.ViewHolder> {
    public long startTime;

    public ChatItemType(Context context) {
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_qa, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ChatMsg msg = (ChatMsg) data;
        viewHolder.txtName.setText(msg.getSender());
        // Adds the room's start to the message's own timestamp, in the same unit: a start of 1000
        // plus a stamp of 250 formats 1250.
        viewHolder.txtTime.setText(TimeUtils.formatTime(msg.getTimeStamp() + startTime));
        viewHolder.txtContent.setText(msg.getContent());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final TextView txtTime;
        public final TextView txtContent;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
            txtTime = view.findViewById(R.id.txt_time);
            txtContent = view.findViewById(R.id.txt_content);
            // Hides the answer block once per holder, because chat messages have no answer and
            // bind never shows it again.
            view.findViewById(R.id.lin_answer).setVisibility(View.GONE);
        }
    }
}
