/*
 * Exposes KeyModule.provide as a factory. Both get and the static provide return the key string
 * after Preconditions checks it. InstanceHolder keeps one shared instance, because the factory has
 * no state.
 */
package com.jalbenex.feature.investment.view.keyfigures;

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
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentKeyFiguresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(InvestmentKeyFiguresViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final InvestmentKeyFiguresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentKeyFiguresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
