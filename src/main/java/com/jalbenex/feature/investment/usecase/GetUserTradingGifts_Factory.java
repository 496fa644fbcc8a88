/*
 * Builds GetUserTradingGifts objects for Dagger; get takes one InvestmentRepository from
 * repositoryProvider and passes it through newInstance to the constructor.
 */
package com.jalbenex.feature.investment.usecase;

import com.jalbenex.feature.investment.InvestmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetUserTradingGifts_Factory implements Factory<GetUserTradingGifts> {
  /**
   * Must be set before get; it is asked once per get call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetUserTradingGifts get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserTradingGifts newInstance(InvestmentRepository repository) {
    return new GetUserTradingGifts(repository);
  }
}
