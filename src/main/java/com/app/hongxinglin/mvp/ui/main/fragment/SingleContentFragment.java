/*
 * Fills a RecyclerView with a fixed pair of entries, each drawn by the delegate chosen by the
 * entry's Java class. No paging, refresh or network request happens here: initData only calls
 * initAdapter. initAdapter must run once per view, because items is not cleared before the two
 * entries are added.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.ui.channeltype.ColumnTeacherType;
import com.app.hongxinglin.mvp.ui.channeltype.SingleClassWebType;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class SingleContentFragment extends BaseFragment  {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public List items = new ArrayList<>();


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_single_content, container, false);

        return rootView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    private List mList = new ArrayList();

    public final void initAdapter() {
        Map<Class, AdapterDelegate> map = new HashMap<>();

        ColumnTeacherType channelMsgType = new ColumnTeacherType(mContext);
        // items.add(1) autoboxes to Integer, so that entry matches this key.
        map.put(Integer.class, channelMsgType);

        SingleClassWebType singleWebType  = new SingleClassWebType(mContext);
        // items.add(true) autoboxes to Boolean, so that entry matches this key.
        map.put(Boolean.class, singleWebType);

        // One Integer and one Boolean entry select the teacher section and the web content section
        items.add(1);
        items.add(true);

        // The returned adapter is not kept, because nothing here changes items afterward.
        ViewUtils.setupRecyclerView(recyclerView, items, map, new LinearLayoutManager(mContext));

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
    }

}
