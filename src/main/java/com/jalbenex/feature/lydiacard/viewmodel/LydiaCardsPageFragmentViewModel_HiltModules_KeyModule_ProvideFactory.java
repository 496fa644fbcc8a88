/*
 * Gives Dagger the key-set string for LydiaCardsPageFragmentViewModel through a Factory or the
 * static provide() method.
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
    "rawtypes"
})
public final class LydiaCardsPageFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger does not allow a @Provides method to return null, so a null result from the lookup is
    // turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LydiaCardsPageFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // One shared instance is enough because get() reads no fields. The holder class delays creating
  // that instance until it is first used.
  public static final class InstanceHolder {
    public static final LydiaCardsPageFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaCardsPageFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
