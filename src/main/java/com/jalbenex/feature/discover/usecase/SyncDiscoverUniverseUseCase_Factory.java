/*
 * Builds SyncDiscoverUniverseUseCase from the application Context, two DiscoverRepository
 * instances and a FlippingState, resolving all four providers on each get(). The two repositories
 * are told apart only by their Named qualifiers, not by their type.
 */
package com.jalbenex.feature.discover.usecase;

import android.content.Context;

import com.jalbenex.feature.discover.DiscoverRepository;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class SyncDiscoverUniverseUseCase_Factory implements Factory<SyncDiscoverUniverseUseCase> {
  public Provider<Context> contextProvider;

  public Provider<DiscoverRepository> localRepositoryProvider;

  public Provider<DiscoverRepository> otherRepositoryProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public SyncDiscoverUniverseUseCase get() {
    return newInstance(contextProvider.get(), localRepositoryProvider.get(), otherRepositoryProvider.get(), flippingStateProvider.get());
  }

  // Both repository parameters share one type, so the compiler cannot catch them being swapped.
  // localRepository must come first and otherRepository second, matching the constructor's order.
  public static SyncDiscoverUniverseUseCase newInstance(Context context,
      DiscoverRepository localRepository, DiscoverRepository otherRepository,
      FlippingState flippingState) {
    return new SyncDiscoverUniverseUseCase(context, localRepository, otherRepository, flippingState);
  }
}
