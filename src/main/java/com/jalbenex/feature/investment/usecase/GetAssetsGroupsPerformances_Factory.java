/*
 * Builds GetAssetsGroupsPerformances objects for Dagger; get fetches one InvestmentRepository from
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
public final class GetAssetsGroupsPerformances_Factory implements Factory<GetAssetsGroupsPerformances> {
  /**
   * Must be set before get is called; each get asks it for one repository.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetAssetsGroupsPerformances get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAssetsGroupsPerformances newInstance(InvestmentRepository repository) {
    return new GetAssetsGroupsPerformances(repository);
  }
}
