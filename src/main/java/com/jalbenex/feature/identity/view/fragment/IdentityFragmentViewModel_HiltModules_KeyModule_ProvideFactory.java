/*
 * Exposes KeyModule.provide() as a Factory<String>. get() and the static provide() both return
 * that string, and checkNotNullFromProvides throws if it comes back null.
 */
package com.jalbenex.feature.identity.view.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IdentityFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentityFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless factory, created on first access to this holder class.
   */
  public static final class InstanceHolder {
    public static final IdentityFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
