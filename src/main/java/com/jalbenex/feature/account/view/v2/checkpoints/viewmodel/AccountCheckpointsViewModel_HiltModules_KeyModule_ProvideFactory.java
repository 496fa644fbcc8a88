/*
 * Exposes KeyModule.provide as a Dagger Factory of String under the HiltViewModelMap.KeySet
 * qualifier. get and the static provide both route to it, and checkNotNullFromProvides throws if
 * the key is null instead of letting null enter the set.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountCheckpointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountCheckpointsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * A single shared instance is enough, because the factory holds no fields and every get
     * produces its value through the static provide.
     */
    public static final AccountCheckpointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountCheckpointsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
