/*
 * Produces ObserveSocialFollowers objects: get() pulls an InvestmentSocialRepository from
 * socialRepositoryProvider and hands it to newInstance, which invokes the constructor.
 */
package com.jalbenex.feature.investment.usecase.social;

import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObserveSocialFollowers_Factory implements Factory<ObserveSocialFollowers> {
  /**
   * Must hold a provider before get() runs; it is dereferenced without a null check.
   */
  public Provider<InvestmentSocialRepository> socialRepositoryProvider;

  /**
   * Returns a new instance per call; nothing is cached here.
   */
  @Override
  public ObserveSocialFollowers get() {
    return newInstance(socialRepositoryProvider.get());
  }

  public static ObserveSocialFollowers newInstance(InvestmentSocialRepository socialRepository) {
    return new ObserveSocialFollowers(socialRepository);
  }
}
