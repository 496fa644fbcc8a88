/*
 * Supplies the view model key string for the key set by calling KeyModule.provide and rejecting a
 * null result.
 */
package com.jalbenex.feature.contextualhelp.ui.viewmodel;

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
    "rawtypes"
})
public final class ContextualHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws NullPointerException if NativeHelper returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(ContextualHelpViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public static final ContextualHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContextualHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
