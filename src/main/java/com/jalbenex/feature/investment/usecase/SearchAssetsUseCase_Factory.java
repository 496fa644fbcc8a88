/*
 * Produces SearchAssetsUseCase objects: get() resolves the InvestmentRepository dependency through
 * repositoryProvider and delegates construction to the static newInstance.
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
public final class SearchAssetsUseCase_Factory implements Factory<SearchAssetsUseCase> {
  /**
   * Has to be assigned before get(), which dereferences it without a check.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public SearchAssetsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Takes the repository directly, so it also works when the provider field is unset.
   */
  public static SearchAssetsUseCase newInstance(InvestmentRepository repository) {
    return new SearchAssetsUseCase(repository);
  }
}
