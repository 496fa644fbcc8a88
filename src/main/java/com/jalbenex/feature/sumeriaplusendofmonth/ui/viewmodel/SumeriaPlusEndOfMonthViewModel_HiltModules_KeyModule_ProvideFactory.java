/*
 * Supplies the view model's key-set string by delegating to the module's provide method; the
 * factory is stateless, so the single holder instance serves every caller.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SumeriaPlusEndOfMonthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(SumeriaPlusEndOfMonthViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SumeriaPlusEndOfMonthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SumeriaPlusEndOfMonthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
