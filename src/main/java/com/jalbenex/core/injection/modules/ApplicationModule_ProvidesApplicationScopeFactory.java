/*
 * Supplies a CoroutineScope by taking a CoroutineDispatcher from dispatcherProvider and handing
 * it, with the stored ApplicationModule, to providesApplicationScope. That method's result must
 * not be null.
 */
package com.jalbenex.core.injection.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifiers listed here, not the plain types, are what separate this CoroutineScope and its
 * dispatcher from other bindings of the same types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.ApplicationScope",
    "com.jalbenex.core.injection.annotation.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  public ApplicationModule module;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  public static CoroutineScope providesApplicationScope(ApplicationModule instance,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationScope(dispatcher));
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched before the module call, so a failing provider stops get() before
    // any scope is made.
    return providesApplicationScope(module, dispatcherProvider.get());
  }
}
