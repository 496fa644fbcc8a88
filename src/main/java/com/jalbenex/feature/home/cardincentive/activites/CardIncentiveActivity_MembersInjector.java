/*
 * Dagger members injector that fills CardIncentiveActivity's lydiaCardTracker field: injectMembers
 * fetches one tracker from the provider and passes it to the static setter, which writes the field
 * directly.
 */
package com.jalbenex.feature.home.cardincentive.activites;

import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CardIncentiveActivity_MembersInjector implements MembersInjector<CardIncentiveActivity> {
  /**
   * Must be assigned before injectMembers runs, or the get() call throws NullPointerException;
   * each injection asks the provider once.
   */
  public Provider<LydiaCardTracker> trackerProvider;

  @Override
  public void injectMembers(CardIncentiveActivity instance) {
    injectLydiaCardTracker(instance, trackerProvider.get());
  }

    /**
     * Usable without a provider, for example to set a tracker directly; the annotation names the
     * field written.
     */
    @InjectedFieldSignature("com.jalbenex.feature.home.cardincentive.activites.CardIncentiveActivity.lydiaCardTracker")
    public static void injectLydiaCardTracker(CardIncentiveActivity instance, LydiaCardTracker tracker) {
        instance.lydiaCardTracker = tracker;
    }
}
