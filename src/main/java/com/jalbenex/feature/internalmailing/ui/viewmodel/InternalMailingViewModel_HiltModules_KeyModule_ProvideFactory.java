/*
 * Exposes KeyModule.provide() as a Factory<String> for the Hilt ViewModel key set. get() and the
 * static provide() both route through the module method. The result is null-checked before it is
 * returned.
 */
package com.jalbenex.feature.internalmailing.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InternalMailingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's key lookup returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(InternalMailingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Shared stateless factory instance, created when the holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final InternalMailingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalMailingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
