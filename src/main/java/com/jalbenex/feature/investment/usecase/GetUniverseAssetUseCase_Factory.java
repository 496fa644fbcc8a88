/*
 * Builds GetUniverseAssetUseCase objects for Dagger; get fetches one InvestmentRepository from
 * repositoryProvider and forwards it through newInstance to the constructor.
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
public final class GetUniverseAssetUseCase_Factory implements Factory<GetUniverseAssetUseCase> {
  /**
   * Must be assigned before get runs; each get asks it for one repository.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetUniverseAssetUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUniverseAssetUseCase newInstance(InvestmentRepository repository) {
    return new GetUniverseAssetUseCase(repository);
  }
}
