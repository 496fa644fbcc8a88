/*
 * Builds ObserveSocialFollowings objects: get() fetches one InvestmentSocialRepository through
 * socialRepositoryProvider and passes it to newInstance for construction.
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
public final class ObserveSocialFollowings_Factory implements Factory<ObserveSocialFollowings> {
  /**
   * Read anew on each get(), so the instance passed along is whatever the provider returns at that
   * moment.
   */
  public Provider<InvestmentSocialRepository> socialRepositoryProvider;

  @Override
  public ObserveSocialFollowings get() {
    return newInstance(socialRepositoryProvider.get());
  }

  /**
   * Callable directly with any repository, skipping the provider field.
   */
  public static ObserveSocialFollowings newInstance(InvestmentSocialRepository socialRepository) {
    return new ObserveSocialFollowings(socialRepository);
  }
}
