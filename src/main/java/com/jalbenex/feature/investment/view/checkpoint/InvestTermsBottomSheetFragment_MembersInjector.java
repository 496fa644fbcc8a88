/*
 * Fills InvestTermsBottomSheetFragment's tracker field from a Provider of InvestTracker.
 * injectMembers calls get on the provider on every run, so each injected fragment receives
 * whatever instance the provider yields at that moment.
 */
package com.jalbenex.feature.investment.view.checkpoint;

import com.jalbenex.feature.investment.view.tracking.InvestTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InvestTermsBottomSheetFragment_MembersInjector implements MembersInjector<InvestTermsBottomSheetFragment> {
    private final Provider<InvestTracker> trackerProvider;

    public InvestTermsBottomSheetFragment_MembersInjector(Provider<InvestTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(InvestTermsBottomSheetFragment instance) {
        injectTracker(instance, this.trackerProvider.get());
    }

    @InjectedFieldSignature("com.jalbenex.feature.investment.view.checkpoint.InvestTermsBottomSheetFragment.tracker")
    public static void injectTracker(InvestTermsBottomSheetFragment instance, InvestTracker tracker) {
        // Writes the field directly, so the field must stay non-private and keep the name given in
        // the signature annotation above.
        instance.tracker = tracker;
    }
}
