/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * call it and pass the result through checkNotNullFromProvides. That check throws a
 * NullPointerException rather than letting a null key into the HiltViewModelMap key set.
 */
package com.jalbenex.feature.cookies.impl.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CookieSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CookieSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance is enough because get() reads no fields and always returns whatever
   * KeyModule.provide() yields.
   */
  public static final class InstanceHolder {
    public static final CookieSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookieSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
