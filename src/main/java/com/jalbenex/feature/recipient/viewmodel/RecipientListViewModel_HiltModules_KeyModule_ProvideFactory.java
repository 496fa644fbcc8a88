/*
 * Exposes KeyModule.provide as a Dagger Factory<String>. Both get() and the static provide return
 * the key from the module after Preconditions.checkNotNullFromProvides has checked it. A null from
 * the module fails with an exception instead of being returned. InstanceHolder holds the single
 * stateless instance.
 */
package com.jalbenex.feature.recipient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipientListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RecipientListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipientListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
