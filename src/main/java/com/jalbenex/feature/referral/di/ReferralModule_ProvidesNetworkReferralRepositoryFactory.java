/*
 * Supplies a ReferralRepository backed by ReferralRepository.Network, passing the network
 * repository from networkProvider to ReferralModule.providesNetworkReferralRepository.
 */
package com.jalbenex.feature.referral.di;

import com.jalbenex.feature.referral.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding shares the ReferralRepository type with the local-backed one, so the Named
 * qualifier is what keeps the two apart; each get() runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ReferralModule_ProvidesNetworkReferralRepositoryFactory implements Factory<ReferralRepository> {
  public ReferralModule module;

  public Provider<ReferralRepository.Network> networkProvider;

  @Override
  public ReferralRepository get() {
    return providesNetworkReferralRepository(module, networkProvider.get());
  }

  public static ReferralRepository providesNetworkReferralRepository(ReferralModule instance,
      ReferralRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkReferralRepository(network));
  }
}
