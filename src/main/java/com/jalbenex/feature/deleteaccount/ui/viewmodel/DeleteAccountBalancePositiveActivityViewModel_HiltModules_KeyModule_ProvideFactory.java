/*
 * Exposes KeyModule.provide as a Factory of String for the view-model key set: get and the static
 * provide both call the module method and pass its result through checkNotNullFromProvides, which
 * throws when the module returns null.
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
public final class DeleteAccountBalancePositiveActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAccountBalancePositiveActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory is enough because provide takes no inputs and holds no state.
   */
  public static final class InstanceHolder {
    public static final DeleteAccountBalancePositiveActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountBalancePositiveActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
