/*
 * Supplies RedeemTradeGift instances: get() asks repositoryProvider for an InvestmentRepository
 * and forwards it to newInstance, which builds the object.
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
public final class RedeemTradeGift_Factory implements Factory<RedeemTradeGift> {
  public Provider<InvestmentRepository> repositoryProvider;

  /**
   * Nothing here caches, so each call yields a new RedeemTradeGift.
   */
  @Override
  public RedeemTradeGift get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Callable without a factory instance or provider, given a repository directly.
   */
  public static RedeemTradeGift newInstance(InvestmentRepository repository) {
    return new RedeemTradeGift(repository);
  }
}
