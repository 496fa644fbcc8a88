/*
 * Builds SyncReferral from two ReferralRepository values: get() reads both providers once per call
 * and passes them in field order to newInstance, which forwards them unchanged to the SyncReferral
 * constructor.
 */
package com.jalbenex.feature.referral.usecase;

import com.jalbenex.feature.referral.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SyncReferral_Factory implements Factory<SyncReferral> {
  public Provider<ReferralRepository> repositoryProvider;

  /**
   * Same type as repositoryProvider, so only position tells them apart: this one becomes the
   * remoteRepository argument, and swapping the two fields would swap the local and remote roles.
   */
  public Provider<ReferralRepository> repositoryProvider2;

  @Override
  public SyncReferral get() {
    return newInstance(repositoryProvider.get(), repositoryProvider2.get());
  }

  public static SyncReferral newInstance(ReferralRepository repository,
      ReferralRepository remoteRepository) {
    return new SyncReferral(repository, remoteRepository);
  }
}
