/*
 * Creates GetYearlyDividends objects by resolving one InvestmentRepository through
 * repositoryProvider in get() and passing it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.investment.usecase.dividends;

import com.jalbenex.feature.investment.InvestmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetYearlyDividends_Factory implements Factory<GetYearlyDividends> {
  public Provider<InvestmentRepository> repositoryProvider;

  /**
   * No caching: every call constructs a separate GetYearlyDividends.
   */
  @Override
  public GetYearlyDividends get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point taking the repository directly.
   */
  public static GetYearlyDividends newInstance(InvestmentRepository repository) {
    return new GetYearlyDividends(repository);
  }
}
