/*
 * Exposes CreditLineViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<String>, so the
 * key-set entry can be requested like any other binding.
 */
package com.jalbenex.feature.creditline;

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
public final class CreditLineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws NullPointerException if the decoded key is null, since a @Provides method may not
    // return null.
    return Preconditions.checkNotNullFromProvides(CreditLineViewModel_HiltModules.KeyModule.provide());
  }

  // One shared stateless factory, created when InstanceHolder is first loaded.
  public static final class InstanceHolder {
    public static final CreditLineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
