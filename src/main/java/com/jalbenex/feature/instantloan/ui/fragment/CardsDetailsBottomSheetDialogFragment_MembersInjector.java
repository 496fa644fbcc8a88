/*
 * Writes the single injected field, checkAuthNavigator, onto a
 * CardsDetailsBottomSheetDialogFragment through a static setter that assigns its argument
 * directly.
 */
package com.jalbenex.feature.instantloan.ui.fragment;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardsDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<CardsDetailsBottomSheetDialogFragment> {
  @Override
  public void injectMembers(CardsDetailsBottomSheetDialogFragment instance) {
    // Fields are set through the static inject method below.
  }

  @InjectedFieldSignature("com.jalbenex.feature.instantloan.ui.fragment.CardsDetailsBottomSheetDialogFragment.checkAuthNavigator")
  public static void injectCheckAuthNavigator(CardsDetailsBottomSheetDialogFragment instance,
      CheckAuthNavigator checkAuthNavigator) {
    // This overwrites any earlier value with no null check, so a second call keeps the last
    // navigator passed and a null argument leaves the field null.
    instance.checkAuthNavigator = checkAuthNavigator;
  }
}
