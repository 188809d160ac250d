/*
 * Debug helper that adds a button to a screen's content frame; tapping it calls bugTest, which
 * shows a fixed toast.
 */
package com.app.hongxinglin.app.bugly;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.util.ToastUtils;

public class BuglyTest
{
    public static void bugTest(Context context )
    {
        ToastUtils.show(context,"补丁包之前");

    }

    public static void buglyBindButton(View view)
    {
        Button bugly = new Button(view.getContext());
        bugly.setText("BUGLY 测试内容");

        // The view must contain a FrameLayout with id android.R.id.content, as an activity's decor
        // view does. Otherwise findViewById returns null and addView throws.
        FrameLayout viewById = view.findViewById(android.R.id.content);
        // 300 by 300 is in pixels, so the button's physical size changes with screen density.
        viewById.addView(bugly, new FrameLayout.LayoutParams(300, 300));
        bugly.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                bugTest(v.getContext());
            }
        });
    }
}
