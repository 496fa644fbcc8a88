/*
 * Creates GetFollowingToken objects: get() reads an InvestmentSocialRepository from
 * socialRepositoryProvider and passes it to newInstance, which runs the constructor.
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
public final class GetFollowingToken_Factory implements Factory<GetFollowingToken> {
  /**
   * Has to be set before get() is called, or get() throws NullPointerException.
   */
  public Provider<InvestmentSocialRepository> socialRepositoryProvider;

  /**
   * Each call builds a new object.
   */
  @Override
  public GetFollowingToken get() {
    return newInstance(socialRepositoryProvider.get());
  }

  public static GetFollowingToken newInstance(InvestmentSocialRepository socialRepository) {
    return new GetFollowingToken(socialRepository);
  }
}
