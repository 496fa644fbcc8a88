/*
 * Stateless Dagger factory for the card-renewal start ViewModel's key-set entry. get() and the
 * static provide() both call KeyModule.provide() and apply a null check.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardRenewInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null reach the key
    // set.
    return Preconditions.checkNotNullFromProvides(LydiaCardRenewInitViewModel_HiltModules.KeyModule.provide());
  }

  // The shared instance is created lazily and only once, through class initialization of
  // InstanceHolder.
  public static final class InstanceHolder {
    public static final LydiaCardRenewInitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaCardRenewInitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
