/*
 * Supplies ObserveRefereesImpl objects through Dagger's Factory contract. get() asks
 * repositoryProvider for a ReferralRepository on every call and passes it to the static
 * newInstance, so each call constructs a new use case around whatever repository the provider
 * returns.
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
public final class ObserveRefereesImpl_Factory implements Factory<ObserveRefereesImpl> {
  public Provider<ReferralRepository> repositoryProvider;

  @Override
  public ObserveRefereesImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveRefereesImpl newInstance(ReferralRepository repository) {
    return new ObserveRefereesImpl(repository);
  }
}
