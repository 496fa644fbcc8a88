/*
 * Dagger factory for the key-set string. Both get() and the static provide() end in
 * KeyModule.provide(), and InstanceHolder keeps one shared instance of this stateless factory.
 */
package com.jalbenex.feature.helpbot.ui.viewmodel;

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
public final class HelpBotInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null string never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(HelpBotInitViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single factory instance, created when this holder class is first used.
  public static final class InstanceHolder {
    public static final HelpBotInitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpBotInitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
