/*
 * Builds GetWalletPositions objects for Dagger; get obtains one InvestmentRepository from
 * repositoryProvider and passes it via newInstance to the constructor.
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
public final class GetWalletPositions_Factory implements Factory<GetWalletPositions> {
  /**
   * Must be assigned before get is called; queried once per call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetWalletPositions get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWalletPositions newInstance(InvestmentRepository repository) {
    return new GetWalletPositions(repository);
  }
}
