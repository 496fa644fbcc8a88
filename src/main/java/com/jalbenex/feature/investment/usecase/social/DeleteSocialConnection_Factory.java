/*
 * Supplies DeleteSocialConnection instances: get() fetches two InvestmentSocialRepository values
 * and an InvestTracker from their providers and hands them, in that order, to newInstance, which
 * calls the constructor.
 */
package com.jalbenex.feature.investment.usecase.social;

import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository;
import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DeleteSocialConnection_Factory implements Factory<DeleteSocialConnection> {
  /**
   * Goes to the networkRepository parameter; repository1Provider goes to socialRepository.
   */
  public Provider<InvestmentSocialRepository> socialRepositoryProvider;

  public Provider<InvestmentSocialRepository> repository1Provider;

  public Provider<InvestTracker> investTrackerProvider;

  @Override
  public DeleteSocialConnection get() {
    // Order is the only thing distinguishing the two repositories, since the compiler accepts
    // either arrangement of same-typed arguments.
    return newInstance(socialRepositoryProvider.get(), repository1Provider.get(), investTrackerProvider.get());
  }

  public static DeleteSocialConnection newInstance(InvestmentSocialRepository networkRepository,
      InvestmentSocialRepository socialRepository, InvestTracker investTracker) {
    return new DeleteSocialConnection(networkRepository, socialRepository, investTracker);
  }
}
