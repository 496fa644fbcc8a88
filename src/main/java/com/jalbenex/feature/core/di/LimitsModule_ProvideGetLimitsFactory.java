/*
 * Supplies the GetLimits binding. get() takes a GetLimitsImpl from implProvider and hands it to
 * LimitsModule.provideGetLimits() via the static method.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.domain.usecase.GetLimitsImpl;
import com.jalbenex.feature.limit.domain.usecase.GetLimits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LimitsModule_ProvideGetLimitsFactory implements Factory<GetLimits> {
  public LimitsModule module;

  public Provider<GetLimitsImpl> implProvider;

  @Override
  public GetLimits get() {
    return provideGetLimits(module, implProvider.get());
  }

  public static GetLimits provideGetLimits(LimitsModule instance, GetLimitsImpl impl) {
    // The module's return value is checked for null, so a missing GetLimits throws a
    // NullPointerException immediately instead of failing later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLimits(impl));
  }
}
