/*
 * Builds GetDiscoverUniverseItemUseCase from one DiscoverRepository, resolved on each get(). The
 * Named qualifier metadata means the repository it receives is chosen by a name on the constructor
 * parameter, so which DiscoverRepository arrives depends on that name and not on the type alone.
 */
package com.jalbenex.feature.discover.usecase;

import com.jalbenex.feature.discover.DiscoverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetDiscoverUniverseItemUseCase_Factory implements Factory<GetDiscoverUniverseItemUseCase> {
  public Provider<DiscoverRepository> repositoryProvider;

  @Override
  public GetDiscoverUniverseItemUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDiscoverUniverseItemUseCase newInstance(DiscoverRepository repository) {
    return new GetDiscoverUniverseItemUseCase(repository);
  }
}
