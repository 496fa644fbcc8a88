/*
 * Wraps KeyModule.provide() as a Factory<String> that fails fast on a null key. get() and the
 * static provide() return the same checked value. The stateless factory is shared through
 * InstanceHolder.
 */
package com.jalbenex.feature.documents.ui.viewmodel;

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
public final class DocumentsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(DocumentsActivityViewModel_HiltModules.KeyModule.provide());
  }

  // Initialization-on-demand holder: INSTANCE is created on the first access to this nested class.
  public static final class InstanceHolder {
    public static final DocumentsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
