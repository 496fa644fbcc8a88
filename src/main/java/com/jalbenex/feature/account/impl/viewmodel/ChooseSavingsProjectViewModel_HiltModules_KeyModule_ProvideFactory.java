/*
 * Exposes KeyModule.provide() of ChooseSavingsProjectViewModel_HiltModules as a Dagger
 * Factory<String> tagged with the key-set qualifier. get() and the static provide() both return
 * that same key string.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChooseSavingsProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(ChooseSavingsProjectViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ChooseSavingsProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSavingsProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
