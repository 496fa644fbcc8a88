/*
 * Exposes the string from AddCreditCardScreenViewModel_HiltModules.KeyModule.provide as a
 * Factory<String> qualified with HiltViewModelMap.KeySet.
 */
package com.jalbenex.feature.creditcard.v1.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddCreditCardScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing string fails at injection and never enters the key set.
    return Preconditions.checkNotNullFromProvides(AddCreditCardScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared instance, which is enough because get() only forwards to the static provide()
   * and keeps no state.
   */
  public static final class InstanceHolder {
    public static final AddCreditCardScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCreditCardScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
