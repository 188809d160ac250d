/*
 * Supplies an RxPermissions tied to the activity of the injected medical card view, so permission
 * requests run against that screen. Each get call reads the view provider again and builds a new
 * RxPermissions, and create wraps a provider in a new factory.
 */
package com.app.core.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.app.hongxinglin.mvp.medicalcard.MedicalCardView;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of a {@link MedicalCardView}'s activity.
 */
public final class MedicalCardModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MedicalCardView> viewProvider;

  public MedicalCardModule_ProvideRxPermissionsFactory(Provider<MedicalCardView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The RxPermissions constructor takes a FragmentActivity, so getActivity's result is cast; an
    // activity of another type throws ClassCastException here.
    return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
  }

  public static MedicalCardModule_ProvideRxPermissionsFactory create(Provider<MedicalCardView> viewProvider) {
    return new MedicalCardModule_ProvideRxPermissionsFactory(viewProvider);
  }
}
