/*
 * Supplies the CoroutineDispatcher from CoroutineModule.providesMainDispatcher under the
 * MainDispatcher qualifier, and throws NullPointerException for a null result.
 */
package com.jalbenex.core.injection.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  // Public and assigned outside this class; it must hold a module before get(), or the static
  // helper throws NullPointerException.
  public CoroutineModule module;

  public static CoroutineDispatcher providesMainDispatcher(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }
}
