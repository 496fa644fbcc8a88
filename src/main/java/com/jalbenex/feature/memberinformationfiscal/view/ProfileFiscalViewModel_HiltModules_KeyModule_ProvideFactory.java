/*
 * Exposes the string from ProfileFiscalViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String> qualified for the HiltViewModelMap key set; both get() and the static provide()
 * call it anew each time rather than caching it.
 */
package com.jalbenex.feature.memberinformationfiscal.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileFiscalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when provide() returns null, so the key
    // set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(ProfileFiscalViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ProfileFiscalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileFiscalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
