/*
 * Sets the title text and a right-hand text button on a Toolbar by finding two TextViews inside it
 * by id.
 */
package app.toolbar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.app.hongxinglin.R;

public  class ToolbarHelper {

    public Toolbar toolbar;

    public ToolbarHelper(Toolbar toolbar, ActionBar supportActionBar) {
        this.toolbar = toolbar;
    }

    public void setTitle(String title){
        // The view is looked up on every call, so the toolbar's layout must contain
        // tv_tool_bar_title; otherwise findViewById returns null and setText fails.
        TextView tvTitle = toolbar.findViewById(R.id.tv_tool_bar_title);
        tvTitle.setText(title);
    }

    public void setRightButton(String text, View.OnClickListener listener){
        TextView btnRight = toolbar.findViewById(R.id.tv_tool_btn_right);
        btnRight.setText(text);
        btnRight.setOnClickListener(listener);
    }
}
