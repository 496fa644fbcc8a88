/*
 * Supplies the key-set string for AuthenticationByPasswordViewModel: get() and the static
 * provide() both delegate to KeyModule.provide() and reject a null result. The factory has no
 * state, so InstanceHolder.INSTANCE is shared by all callers.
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
public final class AuthenticationByPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key is null, so a missing string fails at this point
    // instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(AuthenticationByPasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AuthenticationByPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationByPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
