/*
 * Builds GetAssetsGroups objects for Dagger; get reads one InvestmentRepository from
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
public final class GetAssetsGroups_Factory implements Factory<GetAssetsGroups> {
  /**
   * Must be assigned before get; queried once per get call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetAssetsGroups get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAssetsGroups newInstance(InvestmentRepository repository) {
    return new GetAssetsGroups(repository);
  }
}
