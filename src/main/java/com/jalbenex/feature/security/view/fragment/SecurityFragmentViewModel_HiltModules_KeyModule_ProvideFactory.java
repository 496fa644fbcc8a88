/*
 * Wraps KeyModule.provide as a Factory of String. get delegates to the static provide, which
 * checks the module's result for null before returning it. InstanceHolder keeps one shared
 * factory, which works because the class holds no state.
 */
package com.jalbenex.feature.security.view.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SecurityFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecurityFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SecurityFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
