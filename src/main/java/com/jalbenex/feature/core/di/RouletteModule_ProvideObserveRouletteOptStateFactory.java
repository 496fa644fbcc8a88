/*
 * Supplies the ObserveRouletteOptState binding. get() takes an ObserveRouletteOptStateImpl from
 * implProvider and passes it to RouletteModule.provideObserveRouletteOptState through the static
 * method.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.usecase.ObserveRouletteOptState;
import com.jalbenex.feature.roulette.view.domain.usecase.ObserveRouletteOptStateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteModule_ProvideObserveRouletteOptStateFactory implements Factory<ObserveRouletteOptState> {
  /**
   * get() reads module and implProvider on every call, so both must be assigned before any call.
   */
  public RouletteModule module;

  public Provider<ObserveRouletteOptStateImpl> implProvider;

  @Override
  public ObserveRouletteOptState get() {
    return provideObserveRouletteOptState(module, implProvider.get());
  }

  public static ObserveRouletteOptState provideObserveRouletteOptState(RouletteModule instance,
      ObserveRouletteOptStateImpl impl) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveRouletteOptState(impl));
  }
}
