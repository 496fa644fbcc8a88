/*
 * Supplies the LydiaIbansViewModel key-set string to Dagger. It calls KeyModule.provide and
 * rejects a null result with NullPointerException.
 */
package com.jalbenex.feature.iban.impl.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LydiaIbansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LydiaIbansViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Shared stateless instance, created on first load of the holder class.
     */
    public static final LydiaIbansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaIbansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
