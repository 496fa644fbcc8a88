/*
 * Binds GetInvestSummary to GetInvestSummaryImpl through the module method
 * providesGetSavingsSummary, rejecting a null result. get() resolves the implementation first and
 * then hands it over. No scope is recorded, so nothing is reused between calls.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.GetInvestSummary;
import com.jalbenex.feature.investment.usecase.GetInvestSummaryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestmentModule_ProvidesGetSavingsSummaryFactory implements Factory<GetInvestSummary> {
  public InvestmentModule module;

  public Provider<GetInvestSummaryImpl> implProvider;

  @Override
  public GetInvestSummary get() {
    return providesGetSavingsSummary(module, implProvider.get());
  }

  public static GetInvestSummary providesGetSavingsSummary(InvestmentModule instance,
      GetInvestSummaryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetSavingsSummary(impl));
  }
}
