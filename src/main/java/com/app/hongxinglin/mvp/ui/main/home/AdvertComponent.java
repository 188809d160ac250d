/*
 * Loads the adverts for position 1 through AdvertLoader and shows only the first one, or nothing
 * when the list is null or empty.
 */
package com.app.hongxinglin.mvp.ui.main.home;

import android.content.Context;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.ui.channeltype.AdverItemType;

import java.util.List;

/** The home adverts (position 1), the first one shown. */
public class AdvertComponent extends SectionComponent<List<AdvertBean>> {
    public AdvertComponent(Context context) {
        super(context, AdvertBean.class, new AdverItemType(context));
    }

    @Override
    public void refresh() {
        new AdvertLoader(1).bind(this);
    }

    @Override
    public void onData(List<AdvertBean> data) {
        // subList(0, 1) is a one-element view over the received list.
        show(data == null || data.isEmpty() ? null : data.subList(0, 1));
    }
}
