/*
 * Supplies the key-set string for AuthenticateMfpInitViewModel: get() and the static provide()
 * both delegate to KeyModule.provide() and reject a null result. The factory holds no state, so
 * the one InstanceHolder.INSTANCE can serve every caller.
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
public final class AuthenticateMfpInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the key is null, so a missing string
    // fails here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(AuthenticateMfpInitViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AuthenticateMfpInitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticateMfpInitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
