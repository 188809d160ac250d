/*
 * Renders an exam question's answer line and its analysis. bind casts the item to ExamBean and
 * builds a small colored HTML snippet around getSubjectAnswer for the TextView. It then loads
 * getSubjectAnalysis as HTML into the WebView, with a style rule that fits images to the view's
 * width.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;

public class AnswerItemType extends AdapterDelegate<AnswerItemType.ViewHolder> {

    public AnswerItemType(Context context) {
    }

    @Override
    public AnswerItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exam_answer, parent, false);
        return new AnswerItemType.ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        AnswerItemType.ViewHolder justSaleViewHolder = (AnswerItemType.ViewHolder) holder;
        ExamBean chapter = (ExamBean) item;
        String txtAnswer = "<font color='#CE5A43'><strong>解析</strong></font> <font color='#313131'><strong>答案</strong></font>&nbsp;&nbsp;<font color='#313131'><strong>" + chapter.getSubjectAnswer() + "</strong></font> ";
        // Html.fromHtml turns the font and strong tags into styled spans, so the answer appears
        // bold in the given colors.
        justSaleViewHolder.txtAnswer.setText(Html.fromHtml(txtAnswer));

        // Color value 0 is fully transparent, so the row background shows through the WebView.
        justSaleViewHolder.txtDesc.setBackgroundColor(0); //设置背景

        String css = "<style>img{width: 100%;height: auto;}</style>";
        final String mimeType = "text/html";
        final String encoding = "utf-8";
        // A null analysis leaves only the style block, which renders as an empty page.
        String html = css + (chapter.getSubjectAnalysis() == null ? "" : chapter.getSubjectAnalysis());
        // With a null base URL the WebView uses about:blank as its base, so relative links or
        // image paths in the analysis have nothing to resolve against.
        justSaleViewHolder.txtDesc.loadDataWithBaseURL(null, html, mimeType, encoding, null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAnswer)
        public TextView txtAnswer;
        @BindView(R.id.txtDesc)
        public WebView txtDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
