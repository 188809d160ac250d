/*
 * Reuses the title row of ColumnDiscussCommentTitleType to list a course's goods as one line of
 * text. bind turns a CurriculumClassData into that text and hands the string to the parent's bind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.CurriculumClassData;
import com.app.hongxinglin.mvp.model.entity.CurriculumGoodssBean;

/** The goods that come with a course, by name, in one row. */
public class ColumnClassType extends ColumnDiscussCommentTitleType {
    public ColumnClassType(Context context) {
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        StringBuilder text = new StringBuilder("配套商品：");
        if (data instanceof CurriculumClassData && ((CurriculumClassData) data).getCurriculumGoodss() != null) {
            for (CurriculumGoodssBean goods : ((CurriculumClassData) data).getCurriculumGoodss()) {
                text.append(goods.getGoodsName()).append("  ");
            }
        }
        // With no data or no goods, the row still shows the bare label "配套商品：", since trim drops
        // only the trailing spaces.
        super.bind(holder, text.toString().trim());
    }
}
