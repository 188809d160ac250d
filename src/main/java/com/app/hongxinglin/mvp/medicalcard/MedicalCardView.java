package com.app.hongxinglin.mvp.medicalcard;

import com.jess.arms.mvp.IView;

import app.mvp.tab.host.ListHost;

/** A screen listing the user's medical cards or certificates, a page at a time. */
public interface MedicalCardView extends IView, ListHost {
}
