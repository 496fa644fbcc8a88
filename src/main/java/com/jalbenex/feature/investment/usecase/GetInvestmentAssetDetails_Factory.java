/*
 * Builds GetInvestmentAssetDetails objects for Dagger; get draws one InvestmentRepository from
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
public final class GetInvestmentAssetDetails_Factory implements Factory<GetInvestmentAssetDetails> {
  /**
   * Must be set before get is called; each get fetches one repository from it.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetInvestmentAssetDetails get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInvestmentAssetDetails newInstance(InvestmentRepository repository) {
    return new GetInvestmentAssetDetails(repository);
  }
}
