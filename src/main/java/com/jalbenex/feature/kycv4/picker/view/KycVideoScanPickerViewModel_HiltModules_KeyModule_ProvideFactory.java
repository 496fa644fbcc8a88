/*
 * Exposes KeyModule.provide() as a Dagger Factory of String for the view model key set. Both get()
 * and provide() route to the module's static method, and InstanceHolder keeps one shared factory.
 */
package com.jalbenex.feature.kycv4.picker.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycVideoScanPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key string fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(KycVideoScanPickerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final KycVideoScanPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycVideoScanPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
