/*
 * Wraps KeyModule.provide for DeleteAccountInitActivityViewModel as a Factory of String: get and
 * the static provide both call the module method and reject a null result through
 * checkNotNullFromProvides. InstanceHolder keeps a single stateless instance.
 */
package com.jalbenex.feature.deleteaccount.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeleteAccountInitActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAccountInitActivityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DeleteAccountInitActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountInitActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
