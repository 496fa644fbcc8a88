/*
 * Builds InvestmentEstimateAsset objects for Dagger; get draws one InvestmentRepository from
 * repositoryProvider and hands it through newInstance to the constructor.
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
public final class InvestmentEstimateAsset_Factory implements Factory<InvestmentEstimateAsset> {
  /**
   * Must be assigned before get; it is asked once for each get call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public InvestmentEstimateAsset get() {
    return newInstance(repositoryProvider.get());
  }

  public static InvestmentEstimateAsset newInstance(InvestmentRepository repository) {
    return new InvestmentEstimateAsset(repository);
  }
}
