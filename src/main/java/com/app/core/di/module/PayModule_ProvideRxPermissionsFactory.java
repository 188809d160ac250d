/*
 * Supplies an RxPermissions tied to the activity of the injected order view. Each get call reads
 * the view provider again and builds a new RxPermissions, and create wraps a provider in a new
 * factory.
 */
package com.app.core.di.module;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.OrderView;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is code generation helper to create the {@link RxPermissions} of a {@link OrderView}'s activity.
 */
public final class PayModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<OrderView> viewProvider;

  public PayModule_ProvideRxPermissionsFactory(Provider<OrderView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The cast to FragmentActivity matches what RxPermissions takes; an activity of another type
    // throws ClassCastException here.
    return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
  }

  public static PayModule_ProvideRxPermissionsFactory create(Provider<OrderView> viewProvider) {
    return new PayModule_ProvideRxPermissionsFactory(viewProvider);
  }
}
