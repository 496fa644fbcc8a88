/*
 * Supplies a ReferralRepository backed by ReferralRepository.Local: get() fetches the local
 * repository from localProvider and passes it to ReferralModule.providesLocalReferralRepository.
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
 * The Named qualifier lets this binding share the ReferralRepository type with the one from
 * ReferralModule_ProvidesNetworkReferralRepositoryFactory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ReferralModule_ProvidesLocalReferralRepositoryFactory implements Factory<ReferralRepository> {
  public ReferralModule module;

  public Provider<ReferralRepository.Local> localProvider;

  @Override
  public ReferralRepository get() {
    return providesLocalReferralRepository(module, localProvider.get());
  }

  public static ReferralRepository providesLocalReferralRepository(ReferralModule instance,
      ReferralRepository.Local local) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalReferralRepository(local));
  }
}
