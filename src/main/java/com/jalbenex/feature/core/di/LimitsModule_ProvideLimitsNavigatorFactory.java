/*
 * Supplies the LimitsNavigator binding. get() takes a LimitsNavigatorImpl from implProvider and
 * passes it to LimitsModule.provideLimitsNavigator. checkNotNullFromProvides turns a null result
 * into a NullPointerException.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.limit.ui.LimitsNavigator;
import com.jalbenex.feature.ui.navigator.LimitsNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked Singleton, but this factory caches nothing, so each get() calls the module
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LimitsModule_ProvideLimitsNavigatorFactory implements Factory<LimitsNavigator> {
  public LimitsModule module;

  public Provider<LimitsNavigatorImpl> implProvider;

  @Override
  public LimitsNavigator get() {
    return provideLimitsNavigator(module, implProvider.get());
  }

  public static LimitsNavigator provideLimitsNavigator(LimitsModule instance,
      LimitsNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLimitsNavigator(impl));
  }
}
