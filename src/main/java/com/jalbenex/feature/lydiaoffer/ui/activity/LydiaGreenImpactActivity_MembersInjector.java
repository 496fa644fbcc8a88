package com.jalbenex.feature.lydiaoffer.ui.activity;

import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LydiaGreenImpactActivity_MembersInjector implements MembersInjector<LydiaGreenImpactActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.LydiaGreenImpactActivity.offerTracker")
  public static void injectTracker(LydiaGreenImpactActivity instance, LydiaOfferTracker ott) {
    // Writes offerTracker whatever the parameter is called; a null argument is stored as is.
    instance.offerTracker = ott;
  }
}
