/*
 * Binds HistoryNavigator, marked javax.inject.Singleton in its metadata, by taking a
 * HistoryNavigatorImpl from implProvider and passing it through the module's
 * provideHistoryNavigator.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.history.HistoryNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideHistoryNavigatorFactory implements Factory<HistoryNavigator> {
  public HistoryModuleSingleton module;

  // Gives the HistoryNavigatorImpl, the type HistoryNavigatorImpl_Factory can build from a
  // tracking repository.
  public Provider<HistoryNavigatorImpl> implProvider;

  @Override
  public HistoryNavigator get() {
    return provideHistoryNavigator(module, implProvider.get());
  }

  public static HistoryNavigator provideHistoryNavigator(HistoryModuleSingleton instance,
      HistoryNavigatorImpl impl) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryNavigator(impl));
  }
}
