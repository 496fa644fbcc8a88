/*
 * Supplies the RouletteNavigator binding. get() takes a RouletteNavigatorImpl from implProvider
 * and passes it to RouletteModule.provideRouletteNavigator. A null result throws a
 * NullPointerException.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.RouletteNavigator;
import com.jalbenex.feature.roulette.RouletteNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked Singleton, but this factory stores nothing, so reuse of one navigator
 * happens outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouletteModule_ProvideRouletteNavigatorFactory implements Factory<RouletteNavigator> {
  public RouletteModule module;

  public Provider<RouletteNavigatorImpl> implProvider;

  @Override
  public RouletteNavigator get() {
    return provideRouletteNavigator(module, implProvider.get());
  }

  public static RouletteNavigator provideRouletteNavigator(RouletteModule instance,
      RouletteNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouletteNavigator(impl));
  }
}
