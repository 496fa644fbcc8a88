package com.jalbenex.feature.home.cardincentive.activites;

import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CardIncentiveActivity_MembersInjector implements MembersInjector<CardIncentiveActivity> {
    /**
     * Assigns the field directly, so the tracker field must stay non-private and keep this name.
     */
    @InjectedFieldSignature("com.jalbenex.feature.home.cardincentive.activites.CardIncentiveActivity.tracker")
    public static void injectTracker(CardIncentiveActivity instance, LydiaCardTracker tracker) {
        instance.tracker = tracker;
    }
}
