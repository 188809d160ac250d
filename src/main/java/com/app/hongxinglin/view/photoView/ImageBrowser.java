/*
 * Takes a list of image sources, each turned into a string, and a start index. show builds a
 * full-screen black page holding a ViewPager of ImageViews and an "n/total" counter, then opens
 * the dialog. The adapter makes pages lazily and loads them through ImageLoader, and tapping any
 * picture dismisses the browser.
 */
package com.app.hongxinglin.view.photoView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

/**
 * Shows pictures full screen, one page each, starting at the one tapped; the counter shows which
 * page is open and a tap on a picture closes the browser.
 */
public class ImageBrowser extends Dialog {
    /**
     * String forms of the items given; String.valueOf turns a null item into "null".
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Index of the first page shown; setImageList must run before show.
     */
    private int start;

    public ImageBrowser(Context context) {
        // A full-screen black theme without a title bar.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public void setImageList(List<?> images, int position) {
        urls.clear();
        for (Object image : images) urls.add(String.valueOf(image));
        start = position;
    }

    @Override
    public void show() {
        // Builds the views afresh on every show, from the list as it is at that moment.
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(getContext());
        TextView counter = new TextView(getContext());
        counter.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own ImageView, so matching is by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                ImageLoader.load(getContext(), urls.get(position), image);
                image.setOnClickListener(v -> dismiss());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes a page the pager has dropped from its kept range.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the counter is 1-based: page 2 of 5 shows "3/5".
                counter.setText((position + 1) + "/" + urls.size());
            }
        });
        // No animation, so the browser opens directly on the tapped picture.
        pager.setCurrentItem(start, false);
        // Set directly because ViewPager sends no page-selected callback when start equals the
        // current page, 0.
        counter.setText((start + 1) + "/" + urls.size());
        root.addView(pager);
        // Added after the pager so it draws over it, at the top centre.
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        super.show();
    }
}
