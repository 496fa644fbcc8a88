/*
 * Builds ConnectWithMember objects from two InvestmentSocialRepository providers and an
 * InvestTracker provider; get() resolves them in order and passes them positionally to
 * newInstance, which calls the constructor.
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
public final class ConnectWithMember_Factory implements Factory<ConnectWithMember> {
  /**
   * Despite its name, this provider fills the networkRepository parameter, and repository1Provider
   * fills socialRepository.
   */
  public Provider<InvestmentSocialRepository> socialRepositoryProvider;

  public Provider<InvestmentSocialRepository> repository1Provider;

  public Provider<InvestTracker> investTrackerProvider;

  @Override
  public ConnectWithMember get() {
    // Both repositories share a type, so swapping the first two arguments would compile yet wire
    // them backwards.
    return newInstance(socialRepositoryProvider.get(), repository1Provider.get(), investTrackerProvider.get());
  }

  public static ConnectWithMember newInstance(InvestmentSocialRepository networkRepository,
      InvestmentSocialRepository socialRepository, InvestTracker investTracker) {
    return new ConnectWithMember(networkRepository, socialRepository, investTracker);
  }
}
