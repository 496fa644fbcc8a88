/*
 * Sets LydiaOfferFragment's FlippingState and LydiaOfferTracker fields from two providers.
 * injectMembers reads one value from each provider, flipping state first, and passes them to the
 * static setters, which only assign the field and can also be called on their own.
 */
package com.jalbenex.feature.lydiaoffer.ui.fragment;

import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferFragment_MembersInjector implements MembersInjector<LydiaOfferFragment> {
  public Provider<FlippingState> flippingStateProvider;
  public Provider<LydiaOfferTracker> lydiaOfferTrackerProvider;

  @Override
  public void injectMembers(LydiaOfferFragment instance) {
    // Providers are read on each call, not when the injector is built; if the first get throws,
    // the tracker field is left untouched.
    injectFlippingState(instance, flippingStateProvider.get());
    injectTracker(instance, lydiaOfferTrackerProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.LydiaOfferFragment.flippingState")
    public static void injectFlippingState(LydiaOfferFragment lydiaOfferFragment, FlippingState flippingState) {
        lydiaOfferFragment.flippingState = flippingState;
    }

    @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.fragment.LydiaOfferFragment.tracker")
    public static void injectTracker(LydiaOfferFragment lydiaOfferFragment, LydiaOfferTracker lydiaOfferTracker) {
        lydiaOfferFragment.tracker = lydiaOfferTracker;
    }
}
