/*
 * Turns a CheckLimitsImpl into the CheckLimits binding. get() asks implProvider for an impl on
 * each call and hands it to LimitsModule.provideCheckLimits() through the static method.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.domain.usecase.CheckLimitsImpl;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitsModule_ProvideCheckLimitsFactory implements Factory<CheckLimits> {
  /**
   * get() reads module and implProvider on every call, so both must be assigned before the first
   * call.
   */
  public LimitsModule module;

  public Provider<CheckLimitsImpl> implProvider;

  @Override
  public CheckLimits get() {
    return provideCheckLimits(module, implProvider.get());
  }

  public static CheckLimits provideCheckLimits(LimitsModule instance, CheckLimitsImpl impl) {
    // A null return from the module becomes a NullPointerException here, not a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckLimits(impl));
  }
}
