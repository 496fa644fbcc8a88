package com.jalbenex.feature.referral.view.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Exposes KeyModule's view-model key as a Factory<String> under the HiltViewModelMap.KeySet
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RefereeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() and provide() both return KeyModule.provide() after it has passed through
   * Preconditions.d.
   */
  public static String provide() {
    // If KeyModule.provide() returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting a null key into the set.
    return Preconditions.checkNotNullFromProvides(RefereeDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no fields, so one shared instance serves every request.
   */
  public static final class InstanceHolder {
    public static final RefereeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefereeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
