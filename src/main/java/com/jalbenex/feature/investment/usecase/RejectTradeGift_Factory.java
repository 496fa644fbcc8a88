/*
 * Creates RejectTradeGift objects on demand by fetching an InvestmentRepository from
 * repositoryProvider in get() and passing it through newInstance to the constructor.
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
public final class RejectTradeGift_Factory implements Factory<RejectTradeGift> {
  /**
   * Read on every get() call, not once, so the repository handed on is whatever the provider
   * returns at that call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public RejectTradeGift get() {
    return newInstance(repositoryProvider.get());
  }

  public static RejectTradeGift newInstance(InvestmentRepository repository) {
    return new RejectTradeGift(repository);
  }
}
