/*
 * Builds GetAssetsCollection objects for Dagger; get takes one InvestmentRepository from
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
public final class GetAssetsCollection_Factory implements Factory<GetAssetsCollection> {
  /**
   * Must be assigned before get runs; it is asked once per get call.
   */
  public Provider<InvestmentRepository> repositoryProvider;

  @Override
  public GetAssetsCollection get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAssetsCollection newInstance(InvestmentRepository repository) {
    return new GetAssetsCollection(repository);
  }
}
