/*
 * Supplies KeyModule's key-set string. get and the static provide both go through
 * KeyModule.provide, and InstanceHolder offers one shared factory that keeps no state.
 */
package com.jalbenex.feature.creditline.revenue;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CreditLineRevenueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null, so
    // no null entry reaches the key set.
    return Preconditions.checkNotNullFromProvides(CreditLineRevenueViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CreditLineRevenueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLineRevenueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
