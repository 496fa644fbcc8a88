/*
 * Provides the IbanViewModel key-set string to Dagger by delegating to KeyModule.provide. A null
 * result is turned into a NullPointerException by the precondition check.
 */
package com.jalbenex.feature.iban.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IbanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IbanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * One lazily created instance serves all callers, since the factory holds no state.
     */
    public static final IbanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IbanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
