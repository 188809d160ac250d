/*
 * Declares the per-view-type contract that a multi-type RecyclerView adapter hands work to:
 * createViewHolder builds a holder of type T, and bind fills a holder with one data item.
 */
package app.mvp.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class  AdapterDelegate<T extends RecyclerView.ViewHolder>{

    /*You should return a ViewHolder instance*/
    public abstract T createViewHolder(LayoutInflater inflater, ViewGroup parent);
    /**
     * Takes a plain ViewHolder and an untyped item rather than T, so each implementation casts
     * both to its own types.
     */
    public abstract void bind(RecyclerView.ViewHolder holder, Object data);

}
