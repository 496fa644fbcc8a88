/*
 * Supplies the view-model key string from PinCodeViewModel_HiltModules.KeyModule as an injection
 * factory. get() and the static provide() both return the module's value after
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package com.jalbenex.feature.security.view.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PinCodeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so one shared instance serves every request.
     */
    public static final PinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
