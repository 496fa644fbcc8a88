/*
 * Exposes MyLoansViewModel_HiltModules.KeyModule's key string as a Dagger Factory. get() forwards
 * to the static provide(), and the stateless instance is shared through InstanceHolder.
 */
package com.jalbenex.feature.myloans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyLoansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    // A @Provides method must not yield null, so a null key fails here with NullPointerException
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(MyLoansViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final MyLoansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLoansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
