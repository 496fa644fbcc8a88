/*
 * Supplies SyncSocialFollowings instances: get() resolves a pair of InvestmentSocialRepository
 * providers plus a SharedPreferencesManager provider and hands the values, in order, to
 * newInstance, which invokes the constructor.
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
public final class SyncSocialFollowings_Factory implements Factory<SyncSocialFollowings> {
  /**
   * Its value becomes the networkRepository argument, while repository1Provider supplies
   * socialRepository.
   */
  public Provider<InvestmentSocialRepository> socialRepositoryProvider;

  public Provider<InvestmentSocialRepository> repository1Provider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public SyncSocialFollowings get() {
    return newInstance(socialRepositoryProvider.get(), repository1Provider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Parameter order fixes which provider must come first in get(); the two repository parameters
   * share a type, so a mismatch is not caught at compile time.
   */
  public static SyncSocialFollowings newInstance(InvestmentSocialRepository networkRepository,
      InvestmentSocialRepository socialRepository,
      SharedPreferencesManager sharedPreferencesManager) {
    return new SyncSocialFollowings(networkRepository, socialRepository, sharedPreferencesManager);
  }
}
