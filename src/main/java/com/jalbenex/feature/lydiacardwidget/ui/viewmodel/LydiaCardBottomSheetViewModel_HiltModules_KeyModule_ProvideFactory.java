/*
 * Exposes KeyModule.provide() as a Dagger factory for the view model's key string. get() and the
 * static provide() both delegate to it, and checkNotNullFromProvides throws NullPointerException
 * if the module returns null. The class has no fields, so a single shared instance lives in
 * InstanceHolder.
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
public final class LydiaCardBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LydiaCardBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LydiaCardBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LydiaCardBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
