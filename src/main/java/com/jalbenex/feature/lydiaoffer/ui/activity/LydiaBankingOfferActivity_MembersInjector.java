package com.jalbenex.feature.lydiaoffer.ui.activity;

import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LydiaBankingOfferActivity_MembersInjector implements MembersInjector<LydiaBankingOfferActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.lydiaoffer.ui.activity.LydiaBankingOfferActivity.offerTracker")
  public static void injectTracker(LydiaBankingOfferActivity instance, LydiaOfferTracker tracker) {
    // The target field is offerTracker, not tracker; renaming it in the activity requires changing
    // this line.
    instance.offerTracker = tracker;
  }
}
