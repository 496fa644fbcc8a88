/*
 * Supplies the CoroutineDispatcher that CoroutineModule.providesDefaultDispatcher returns,
 * throwing NullPointerException if it is null.
 */
package com.jalbenex.core.injection.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks the binding unscoped. Several factories here supply
 * CoroutineDispatcher, so the qualifier name is what selects this one.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public CoroutineModule module;

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }
}
