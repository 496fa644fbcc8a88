/*
 * Exposes the LydiaAccountIbanListViewModel key-set string to Dagger. It delegates to
 * KeyModule.provide and throws NullPointerException if that returns null.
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
public final class LydiaAccountIbanListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LydiaAccountIbanListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory is stateless, so a single instance is shared; it is built lazily when this
     * holder class is first loaded.
     */
    public static final LydiaAccountIbanListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaAccountIbanListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
