/*
 * Provides ToggleInvestmentAssetFavorite objects: get() takes an InvestmentRepository from
 * repositoryProvider and hands it to newInstance, which calls the constructor.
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
public final class ToggleInvestmentAssetFavorite_Factory implements Factory<ToggleInvestmentAssetFavorite> {
  /**
   * Must be assigned before the first get(); it is read unchecked on each call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public ToggleInvestmentAssetFavorite get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets code build the use case directly from a repository, without going through a provider.
   */
  public static ToggleInvestmentAssetFavorite newInstance(InvestmentRepository repository) {
    return new ToggleInvestmentAssetFavorite(repository);
  }
}
