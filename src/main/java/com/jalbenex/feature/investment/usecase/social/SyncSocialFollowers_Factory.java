/*
 * Creates SyncSocialFollowers from three providers: get() resolves two InvestmentSocialRepository
 * values and a SharedPreferencesManager, then passes them positionally to newInstance, which calls
 * the constructor.
 */
package com.jalbenex.feature.investment.usecase.social;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyncSocialFollowers_Factory implements Factory<SyncSocialFollowers> {
  /**
   * Feeds the networkRepository parameter, not socialRepository; that one comes from
   * repository1Provider.
   */
  public Provider<InvestmentSocialRepository> socialRepositoryProvider;

  public Provider<InvestmentSocialRepository> repository1Provider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SyncSocialFollowers get() {
    // Swapping the first two arguments would still compile, because both are
    // InvestmentSocialRepository, but would reverse the repositories inside the use case.
    return newInstance(socialRepositoryProvider.get(), repository1Provider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SyncSocialFollowers newInstance(InvestmentSocialRepository networkRepository,
      InvestmentSocialRepository socialRepository,
      SharedPreferencesManager sharedPreferencesManager) {
    return new SyncSocialFollowers(networkRepository, socialRepository, sharedPreferencesManager);
  }
}
