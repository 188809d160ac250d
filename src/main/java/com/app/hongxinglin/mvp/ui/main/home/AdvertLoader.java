package com.app.hongxinglin.mvp.ui.main.home;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CommonApi;

/** Loads the adverts of one position (0 the banner, 1 the home adverts) into a component. */
public class AdvertLoader {
    private final int position;

    public AdvertLoader() {
        this(0);
    }

    public AdvertLoader(int position) {
        this.position = position;
    }

    public void bind(BaseComponent<List<AdvertBean>> component) {
        Map<String, Integer> params = new HashMap<>();
        params.put("positionInfo", position);
        component.load(BaseComponent.service(CommonApi.class).getAdverts(params));
    }
}
