/*
 * Wraps KeyModule.provide() as a Dagger factory of the key string. get() and the static provide()
 * both go through checkNotNullFromProvides, which throws NullPointerException on a null key.
 * Having no fields, the factory is shared through the lazily created InstanceHolder.INSTANCE.
 */
package com.jalbenex.feature.lydiacardwidget.ui.viewmodel;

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
public final class LydiaCardWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LydiaCardWidgetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LydiaCardWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaCardWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
