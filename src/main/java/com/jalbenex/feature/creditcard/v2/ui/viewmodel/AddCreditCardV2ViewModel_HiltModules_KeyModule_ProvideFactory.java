/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>, so the key-set entry can be requested
 * like any other binding.
 */
package com.jalbenex.feature.creditcard.v2.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddCreditCardV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the decoded key is null, because a
    // @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(AddCreditCardV2ViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory, created when InstanceHolder is first loaded. The factory has no
  // state, so a single instance serves every caller.
  public static final class InstanceHolder {
    public static final AddCreditCardV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCreditCardV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
