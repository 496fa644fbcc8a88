package com.jalbenex.feature.lydiacardorder.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardOrderCarouselActivity_MembersInjector implements MembersInjector<LydiaCardOrderCarouselActivity> {
  /**
   * Sets nothing, so member injection leaves this activity's fields untouched.
   */
  @Override
  public void injectMembers(LydiaCardOrderCarouselActivity instance) {
  }
}
