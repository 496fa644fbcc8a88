/*
 * Supplies the KeySet-qualified string from AddressSearchViewModel_HiltModules.KeyModule. get
 * calls the static provide, which forwards to KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides. A null from the module therefore throws
 * NullPointerException instead of being injected.
 */
package com.jalbenex.feature.address.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance, since the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
