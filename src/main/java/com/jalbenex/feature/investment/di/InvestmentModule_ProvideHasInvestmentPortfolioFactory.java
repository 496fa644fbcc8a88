/*
 * Binds the HasInvestmentPortfolio interface to HasInvestmentPortfolioImpl. get() resolves the
 * implementation and passes it through InvestmentModule.provideHasInvestmentPortfolio, whose
 * result must be non-null. The Singleton scope is only recorded here; keeping one instance is the
 * component's job.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.HasInvestmentPortfolio;
import com.jalbenex.feature.investment.usecase.HasInvestmentPortfolioImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InvestmentModule_ProvideHasInvestmentPortfolioFactory implements Factory<HasInvestmentPortfolio> {
  public InvestmentModule module;

  public Provider<HasInvestmentPortfolioImpl> implProvider;

  @Override
  public HasInvestmentPortfolio get() {
    return provideHasInvestmentPortfolio(module, implProvider.get());
  }

  public static HasInvestmentPortfolio provideHasInvestmentPortfolio(InvestmentModule instance,
      HasInvestmentPortfolioImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideHasInvestmentPortfolio(impl));
  }
}
