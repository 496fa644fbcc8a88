/*
 * Dagger factory for the key string contributed by KycQesViewModel_HiltModules.KeyModule. Both get
 * and the static provide route to that module method.
 */
package com.jalbenex.feature.kycsign.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycQesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null. A
    // failed string lookup therefore fails here instead of putting a null entry into the key set.
    return Preconditions.checkNotNullFromProvides(KycQesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless factory instance, which is created when this holder class is first
   * loaded.
   */
  public static final class InstanceHolder {
    public static final KycQesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycQesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
