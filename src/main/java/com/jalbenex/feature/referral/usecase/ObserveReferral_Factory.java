/*
 * Supplies ObserveReferral objects: get() resolves one ReferralRepository from repositoryProvider
 * per call and hands it to newInstance, which constructs a fresh instance every time, so any
 * sharing depends on how the provider itself is scoped.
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
public final class ObserveReferral_Factory implements Factory<ObserveReferral> {
  public Provider<ReferralRepository> repositoryProvider;

  @Override
  public ObserveReferral get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveReferral newInstance(ReferralRepository repository) {
    return new ObserveReferral(repository);
  }
}
