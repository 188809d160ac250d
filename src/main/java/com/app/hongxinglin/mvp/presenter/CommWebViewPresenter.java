package com.app.hongxinglin.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import app.mvp.tab.host.ActivityHost;

/** The web page screen's presenter: the page loads itself, so it has no requests of its own. */
public class CommWebViewPresenter extends BasePresenter<IModel, ActivityHost> {
    public CommWebViewPresenter(IModel model, ActivityHost view) {
        super(model, view);
    }
}
