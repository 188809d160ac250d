/*
 * Declares a RecyclerView holder whose only constructor passes a null item view to its superclass.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import androidx.recyclerview.widget.RecyclerView;

public class AllDisscusType$ViewHolder extends RecyclerView.ViewHolder {

    protected AllDisscusType$ViewHolder() {
        super(null);
    }
}
