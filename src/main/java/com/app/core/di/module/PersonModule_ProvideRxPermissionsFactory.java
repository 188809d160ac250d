/*
 * Supplies an RxPermissions tied to the activity of the injected order detail view. Each get call
 * reads the view provider again and builds a new RxPermissions, and create wraps a provider in a
 * new factory.
 */
package com.app.core.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.OrderDetailView;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of a {@link OrderDetailView}'s activity.
 */
public final class PersonModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<OrderDetailView> viewProvider;

  public PersonModule_ProvideRxPermissionsFactory(Provider<OrderDetailView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The cast to FragmentActivity matches what RxPermissions takes; an activity of another type
    // throws ClassCastException here.
    return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
  }

  public static PersonModule_ProvideRxPermissionsFactory create(Provider<OrderDetailView> viewProvider) {
    return new PersonModule_ProvideRxPermissionsFactory(viewProvider);
  }
}
