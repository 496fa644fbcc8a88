/*
 * Builds GetTradeHistory objects for Dagger; get reads one InvestmentRepository from
 * repositoryProvider and hands it via newInstance to the constructor.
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
public final class GetTradeHistory_Factory implements Factory<GetTradeHistory> {
  /**
   * Must be set before get is called; queried once per call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetTradeHistory get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTradeHistory newInstance(InvestmentRepository repository) {
    return new GetTradeHistory(repository);
  }
}
