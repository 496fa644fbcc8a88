/*
 * Dagger factory that makes an ObserveBonusTabBadgeCountImpl around one RouletteRepository. Each
 * get() reads repositoryProvider again and builds a fresh instance.
 */
package com.jalbenex.feature.roulette.view.domain.usecase;

import com.jalbenex.feature.roulette.RouletteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveBonusTabBadgeCountImpl_Factory implements Factory<ObserveBonusTabBadgeCountImpl> {
  public Provider<RouletteRepository> repositoryProvider;

  @Override
  public ObserveBonusTabBadgeCountImpl get() {
    // An unassigned repositoryProvider fails here with a NullPointerException. The repository is
    // requested under a Named qualifier.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveBonusTabBadgeCountImpl newInstance(RouletteRepository repository) {
    return new ObserveBonusTabBadgeCountImpl(repository);
  }
}
