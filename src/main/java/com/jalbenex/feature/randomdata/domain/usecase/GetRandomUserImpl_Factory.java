/*
 * Builds GetRandomUserImpl use cases for dependency injection: get() takes a network repository
 * from repositoryProvider and hands it to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.randomdata.domain.usecase;

import com.jalbenex.feature.randomdata.data.network.RandomDataNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRandomUserImpl_Factory implements Factory<GetRandomUserImpl> {
  public Provider<RandomDataNetworkRepository> repositoryProvider;

  @Override
  public GetRandomUserImpl get() {
    // Builds a new instance on every call; repositoryProvider must be assigned first or this
    // throws.
    return newInstance(repositoryProvider.get());
  }

  public static GetRandomUserImpl newInstance(RandomDataNetworkRepository repository) {
    return new GetRandomUserImpl(repository);
  }
}
