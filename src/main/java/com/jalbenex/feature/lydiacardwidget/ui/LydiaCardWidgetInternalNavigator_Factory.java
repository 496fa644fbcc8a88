/*
 * Supplies the widget's internal navigator from a KYC navigator and a KYC bottom-sheet tracker.
 * get() reads both providers and passes their values to newInstance. The Singleton scope metadata
 * lets the component cache one instance, while this factory itself builds a new one on every
 * get().
 */
package com.jalbenex.feature.lydiacardwidget.ui;

import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.tracking.KycBottomSheetTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardWidgetInternalNavigator_Factory implements Factory<LydiaCardWidgetInternalNavigator> {
  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<KycBottomSheetTracker> kycBottomSheetTrackerProvider;

  @Override
  public LydiaCardWidgetInternalNavigator get() {
    // Providers are read in constructor order: navigator first, tracker second.
    return newInstance(kycNavigatorProvider.get(), kycBottomSheetTrackerProvider.get());
  }

  public static LydiaCardWidgetInternalNavigator newInstance(KycNavigator kycNavigator,
      KycBottomSheetTracker kycBottomSheetTracker) {
    return new LydiaCardWidgetInternalNavigator(kycNavigator, kycBottomSheetTracker);
  }
}
