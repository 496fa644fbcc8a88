/*
 * Supplies UpdateRouletteOptState: get() takes an UpdateRouletteOptStateImpl from implProvider and
 * passes it through the module's provide method, which returns it typed as the interface.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.roulette.usecase.UpdateRouletteOptState;
import com.jalbenex.feature.roulette.view.domain.usecase.UpdateRouletteOptStateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteModule_ProvideUpdateRouletteOptStateFactory implements Factory<UpdateRouletteOptState> {
  /**
   * Must be assigned along with implProvider before get() runs; nothing in this class sets either.
   */
  public RouletteModule module;

  public Provider<UpdateRouletteOptStateImpl> implProvider;

  @Override
  public UpdateRouletteOptState get() {
    return provideUpdateRouletteOptState(module, implProvider.get());
  }

  public static UpdateRouletteOptState provideUpdateRouletteOptState(RouletteModule instance,
      UpdateRouletteOptStateImpl impl) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateRouletteOptState(impl));
  }
}
