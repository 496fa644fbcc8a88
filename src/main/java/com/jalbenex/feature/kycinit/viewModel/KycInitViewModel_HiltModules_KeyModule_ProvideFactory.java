/*
 * Supplies the key string from KeyModule.provide(): get() and the static provide() both call it
 * and pass the result through Preconditions.checkNotNullFromProvides, which throws on null, so no
 * null key reaches the set.
 */
package com.jalbenex.feature.kycinit.viewModel;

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
public final class KycInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KycInitViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared instance; the factory keeps no state, so all callers can use it.
  public static final class InstanceHolder {
    public static final KycInitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycInitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
