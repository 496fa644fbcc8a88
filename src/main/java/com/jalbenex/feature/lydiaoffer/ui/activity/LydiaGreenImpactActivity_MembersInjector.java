/*
 * Each time injectMembers runs, puts a LydiaOfferTracker taken from ottProvider into the
 * activity's offerTracker field.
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
public final class LydiaGreenImpactActivity_MembersInjector implements MembersInjector<LydiaGreenImpactActivity> {
  public Provider<LydiaOfferTracker> ottProvider;

  @Override
  public void injectMembers(LydiaGreenImpactActivity instance) {
    injectOfferTracker(instance, ottProvider.get());
  }

  /**
   * Writes the field directly, so it can also be called on its own with a tracker of the caller's
   * choosing.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.LydiaGreenImpactActivity.offerTracker")
  public static void injectOfferTracker(LydiaGreenImpactActivity instance, LydiaOfferTracker ott) {
    instance.offerTracker = ott;
  }
}
