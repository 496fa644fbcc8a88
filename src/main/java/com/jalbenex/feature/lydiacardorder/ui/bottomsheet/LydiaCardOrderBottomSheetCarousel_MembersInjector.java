/*
 * Holds static helpers that write the navigator and the shared preferences manager into a carousel
 * bottom sheet's fields. The InjectedFieldSignature annotations name the field each helper writes.
 */
package com.jalbenex.feature.lydiacardorder.ui.bottomsheet;

import com.jalbenex.core.platform.Navigator;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LydiaCardOrderBottomSheetCarousel_MembersInjector implements MembersInjector<LydiaCardOrderBottomSheetCarousel> {
  @Override
  public void injectMembers(LydiaCardOrderBottomSheetCarousel instance) {
  }

  /**
   * Assigns the value directly without a null check, so the field keeps whatever value is passed.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacardorder.ui.bottomsheet.LydiaCardOrderBottomSheetCarousel.navigator")
  public static void injectNavigator(LydiaCardOrderBottomSheetCarousel instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Like injectNavigator, this is a plain field assignment that a component can call once it has
   * the manager.
   */
  @InjectedFieldSignature("com.jalbenex.feature.lydiacardorder.ui.bottomsheet.LydiaCardOrderBottomSheetCarousel.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(LydiaCardOrderBottomSheetCarousel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
