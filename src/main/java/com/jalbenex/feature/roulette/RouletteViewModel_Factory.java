/*
 * Constructs a RouletteViewModel from four use cases: update opt state, observe opt state, get
 * roulette and the feature synchronizer. get() pulls a fresh value from each provider and passes
 * them to newInstance in constructor order. Every provider must be set first, since each is
 * dereferenced without a check.
 */
package com.jalbenex.feature.roulette;

import com.jalbenex.feature.roulette.view.domain.usecase.GetRoulette;
import com.jalbenex.feature.roulette.view.domain.usecase.ObserveRouletteOptStateImpl;
import com.jalbenex.feature.roulette.view.domain.usecase.UpdateRouletteOptStateImpl;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteViewModel_Factory implements Factory<RouletteViewModel> {
  public Provider<UpdateRouletteOptStateImpl> updateOptStateProvider;

  public Provider<ObserveRouletteOptStateImpl> observeOptStateProvider;

  public Provider<GetRoulette> getRouletteProvider;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  @Override
  public RouletteViewModel get() {
    // The argument order must match the RouletteViewModel constructor (update, observe,
    // getRoulette, synchronizer), or the mismatched types will not compile.
    return newInstance(updateOptStateProvider.get(), observeOptStateProvider.get(), getRouletteProvider.get(), synchronizerProvider.get());
  }

  public static RouletteViewModel newInstance(UpdateRouletteOptStateImpl updateOptState,
      ObserveRouletteOptStateImpl observeOptState, GetRoulette getRoulette,
      FeatureSynchronizer synchronizer) {
    return new RouletteViewModel(updateOptState, observeOptState, getRoulette, synchronizer);
  }
}
