/*
 * Exposes KeyModule.provide() as a Dagger Factory for the view model key-set string. Both get()
 * and the static provide() go through the module method, and a null result is rejected.
 */
package com.jalbenex.feature.giftcard.view.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing string fails here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(GiftCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no fields, so this one shared instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final GiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
