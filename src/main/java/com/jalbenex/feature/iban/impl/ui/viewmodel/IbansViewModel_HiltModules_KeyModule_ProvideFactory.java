/*
 * Hands Dagger the IbansViewModel key-set string by calling KeyModule.provide and passing the
 * result through a null check. A null key throws NullPointerException instead of entering the set.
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
public final class IbansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IbansViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * One shared instance is enough because the factory has no state; it is created when
     * InstanceHolder is first loaded.
     */
    public static final IbansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IbansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
