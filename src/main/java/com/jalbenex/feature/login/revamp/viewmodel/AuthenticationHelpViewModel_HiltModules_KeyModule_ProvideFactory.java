/*
 * Supplies the key-set string for AuthenticationHelpViewModel: get() and the static provide() both
 * delegate to KeyModule.provide() and reject a null result. With no state, the single
 * InstanceHolder.INSTANCE serves every caller.
 */
package com.jalbenex.feature.login.revamp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthenticationHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the key is null, so a bad lookup
    // surfaces here.
    return Preconditions.checkNotNullFromProvides(AuthenticationHelpViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AuthenticationHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
