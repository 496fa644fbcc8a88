/*
 * Creates InvestmentAllDividendsActivityViewModel from a single GetYearlyDividends dependency:
 * get() reads the provider and newInstance calls the constructor. The provider field is null until
 * assigned, so it must be set before get() runs.
 */
package com.jalbenex.feature.investment.view.dividends.activity;

import com.jalbenex.feature.investment.usecase.dividends.GetYearlyDividends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentAllDividendsActivityViewModel_Factory implements Factory<InvestmentAllDividendsActivityViewModel> {
  public Provider<GetYearlyDividends> getYearlyDividendsProvider;

  @Override
  public InvestmentAllDividendsActivityViewModel get() {
    return newInstance(getYearlyDividendsProvider.get());
  }

  /**
   * Usable directly when a GetYearlyDividends instance is already at hand.
   */
  public static InvestmentAllDividendsActivityViewModel newInstance(
      GetYearlyDividends getYearlyDividends) {
    return new InvestmentAllDividendsActivityViewModel(getYearlyDividends);
  }
}
