/*
 * Sets LydiaBankingOfferActivity's tracker field to a LydiaOfferTracker resolved from the provider
 * handed to the constructor, which is stored in a final field.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity;

import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaBankingOfferActivity_MembersInjector implements MembersInjector<LydiaBankingOfferActivity> {
  private final Provider<LydiaOfferTracker> trackerProvider;

  public LydiaBankingOfferActivity_MembersInjector(Provider<LydiaOfferTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(LydiaBankingOfferActivity instance) {
    // The provider is resolved on every injectMembers call, so each activity instance receives
    // whatever the provider yields at that moment.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.LydiaBankingOfferActivity.tracker")
  public static void injectTracker(LydiaBankingOfferActivity instance, LydiaOfferTracker tracker) {
    instance.tracker = tracker;
  }
}
