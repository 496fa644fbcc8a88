/*
 * Supplies the view model key string through Dagger's Factory interface. get and the static
 * provide both go to KeyModule.provide, and a null result is rejected. A single shared factory
 * instance is kept in a nested holder class.
 */
package com.jalbenex.feature.investment.view.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvestmentCatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(InvestmentCatalogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class idiom: INSTANCE is created when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final InvestmentCatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentCatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
