/*
 * Dagger's provider for this view model's KeySet string. Both get() and the static provide() route
 * through KeyModule.provide() and then checkNotNullFromProvides, so a null key stops injection
 * with NullPointerException rather than being added to the set.
 */
package com.jalbenex.feature.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HistoryFullScreenPictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryFullScreenPictureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A single shared instance is enough because get() uses no fields. The holder class defers
   * creating it until INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final HistoryFullScreenPictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryFullScreenPictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
