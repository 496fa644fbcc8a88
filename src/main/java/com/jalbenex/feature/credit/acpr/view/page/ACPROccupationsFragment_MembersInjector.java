/*
 * Sets ACPROccupationsFragment's eventTracker field. injectMembers pulls an ACPREventTracker from
 * the provider passed to the constructor and hands it to the static injectEventTracker, which
 * writes the field.
 */
package com.jalbenex.feature.credit.acpr.view.page;

import com.jalbenex.feature.credit.acpr.tracking.ACPREventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ACPROccupationsFragment_MembersInjector implements MembersInjector<ACPROccupationsFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(ACPROccupationsFragment fragment) {
        // The provider is queried on each call, so a repeated injection overwrites the field with
        // the tracker returned that time.
        injectEventTracker(fragment, this.eventTrackerProvider.get());
    }

    private final Provider<ACPREventTracker> eventTrackerProvider;

    public ACPROccupationsFragment_MembersInjector(Provider<ACPREventTracker> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @InjectedFieldSignature("com.jalbenex.feature.credit.acpr.view.page.ACPROccupationsFragment.eventTracker")
    public static void injectEventTracker(ACPROccupationsFragment fragment, ACPREventTracker eventTracker) {
        // Plain field assignment with no null check, so a null tracker from the provider would be
        // stored as is.
        fragment.eventTracker = eventTracker;
    }
}
