/*
 * Binds CreditLineAccountUpdateMaturity to CreditLineAccountUpdateMaturityImpl through
 * CreditLineModule.provideUpdateCreditLineAccountMaturity. The scope is Singleton, so the
 * component calls the module once and then reuses its result. module and implProvider must both be
 * assigned before get runs.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.usecase.CreditLineAccountUpdateMaturity;
import com.jalbenex.feature.creditline.usecase.CreditLineAccountUpdateMaturityImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditLineModule_ProvideUpdateCreditLineAccountMaturityFactory implements Factory<CreditLineAccountUpdateMaturity> {
  public CreditLineModule module;

  public Provider<CreditLineAccountUpdateMaturityImpl> implProvider;

  @Override
  public CreditLineAccountUpdateMaturity get() {
    return provideUpdateCreditLineAccountMaturity(module, implProvider.get());
  }

  public static CreditLineAccountUpdateMaturity provideUpdateCreditLineAccountMaturity(CreditLineModule module,
      CreditLineAccountUpdateMaturityImpl impl) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateCreditLineAccountMaturity(impl));
  }
}
