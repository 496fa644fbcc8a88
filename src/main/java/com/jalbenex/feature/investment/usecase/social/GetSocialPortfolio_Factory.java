/*
 * Supplies GetSocialPortfolio instances by resolving one InvestmentSocialRepository from
 * socialRepositoryProvider in get() and forwarding it to the static newInstance.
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
public final class GetSocialPortfolio_Factory implements Factory<GetSocialPortfolio> {
  /**
   * Resolved on every get(), never stored by this factory.
   */
  public Provider<InvestmentSocialRepository> socialRepositoryProvider;

  @Override
  public GetSocialPortfolio get() {
    return newInstance(socialRepositoryProvider.get());
  }

  /**
   * Constructs directly from a given repository, with no provider involved.
   */
  public static GetSocialPortfolio newInstance(InvestmentSocialRepository socialRepository) {
    return new GetSocialPortfolio(socialRepository);
  }
}
