/*
 * Base for the home sections: each one owns a RecyclerView with a single item type, loads its data
 * through BaseComponent and shows rows through show. attachTo must run before any data arrives,
 * since it builds the list and adapter that show uses and only then calls refresh. Subclasses
 * supply refresh and onData and turn each reply into rows.
 */
package com.app.hongxinglin.mvp.ui.main.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/** A home section drawn by one item type of the old home list; empty data hides it. */
public abstract class SectionComponent<T> extends BaseComponent<T> {
    public final Context context;
    private final Class<?> itemClass;
    private final AdapterDelegate itemType;
    /**
     * The adapter's backing rows; show replaces their contents in place.
     */
    private final List<Object> items = new ArrayList<>();
    private RecyclerView list;
    private MultiTypeAdapter adapter;

    protected SectionComponent(Context context, Class<?> itemClass, AdapterDelegate itemType) {
        this.context = context;
        this.itemClass = itemClass;
        this.itemType = itemType;
    }

    public void attachTo(ViewGroup parent) {
        list = new RecyclerView(context);
        // With nested scrolling off, the section scrolls with the page that holds it rather than
        // on its own.
        list.setNestedScrollingEnabled(false);
        parent.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Map<Class, AdapterDelegate> types = new HashMap<>();
        // Only itemClass is mapped to a type; each subclass's rows are instances of it.
        types.put(itemClass, itemType);
        adapter = ViewUtils.setupRecyclerView(list, items, types, new LinearLayoutManager(context));
        // The first load starts only after the list and adapter exist.
        refresh();
    }

    public abstract void refresh();

    /** Shows these rows (none hides the section). */
    protected void show(List<?> rows) {
        items.clear();
        if (rows != null) {
            items.addAll(rows);
        }
        // GONE rather than INVISIBLE, so an empty section takes no room.
        list.setVisibility(items.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        adapter.refreshData(items);
    }

    @Override
    public void onError(int code, String msg) {
        // A failed load hides the section, as empty data does.
        show(null);
    }
}
