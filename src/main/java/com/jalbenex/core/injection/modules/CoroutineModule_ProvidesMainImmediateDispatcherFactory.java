/*
 * Supplies the CoroutineDispatcher that CoroutineModule.providesMainImmediateDispatcher returns,
 * under the MainImmediateDispatcher qualifier, which separates it from the plain main dispatcher
 * binding.
 */
package com.jalbenex.core.injection.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.MainImmediateDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  public CoroutineModule module;

  // Static, so a caller with a module can get the dispatcher without a factory; the null check
  // still applies that way.
  public static CoroutineDispatcher providesMainImmediateDispatcher(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainImmediateDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher(module);
  }
}
