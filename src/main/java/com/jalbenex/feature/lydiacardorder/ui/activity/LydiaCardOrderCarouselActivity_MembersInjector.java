/*
 * Sets the shared preferences manager on a carousel activity. injectMembers takes one instance
 * from the provider and assigns it through the static helper, which can also be called directly
 * with a ready value.
 */
package com.jalbenex.feature.lydiacardorder.ui.activity;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardOrderCarouselActivity_MembersInjector implements MembersInjector<LydiaCardOrderCarouselActivity> {
  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  @Override
  public void injectMembers(LydiaCardOrderCarouselActivity instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * The annotation records which field this helper writes. The helper assigns that field without
   * any null check.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacardorder.ui.activity.LydiaCardOrderCarouselActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(LydiaCardOrderCarouselActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
