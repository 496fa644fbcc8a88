/*
 * Builds ValidateRefereeLinkImpl from three dependencies: get() reads repositoryProvider,
 * flippingStateProvider and trackerProvider once each per call and passes the results to
 * newInstance. newInstance forwards them, in the same order, to the constructor. All three
 * providers must be assigned before get() is called, since none is null-checked.
 */
package com.jalbenex.feature.referral.usecase;

import com.jalbenex.feature.referral.ReferralRepository;
import com.jalbenex.feature.referral.tracker.ReferralTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ValidateRefereeLinkImpl_Factory implements Factory<ValidateRefereeLinkImpl> {
  public Provider<ReferralRepository> repositoryProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<ReferralTracker> trackerProvider;

  @Override
  public ValidateRefereeLinkImpl get() {
    // Argument order here must match newInstance's parameter list (repository, flipping state,
    // tracker); the three types differ, so a mismatch fails to compile rather than silently
    // swapping values.
    return newInstance(repositoryProvider.get(), flippingStateProvider.get(), trackerProvider.get());
  }

  public static ValidateRefereeLinkImpl newInstance(ReferralRepository repository,
      FlippingState flippingState, ReferralTracker tracker) {
    return new ValidateRefereeLinkImpl(repository, flippingState, tracker);
  }
}
