/*
 * Constructs an UpdateP2PDestination from two repositories of the same interface, which are
 * distinguished only by the Network and Local qualifiers. get() pulls one instance from each
 * provider and forwards them in field order. Each call builds a new use case.
 */
package com.jalbenex.feature.p2pdestination.domain.usecase;

import com.jalbenex.feature.p2pdestination.data.P2PDestinationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
public final class UpdateP2PDestination_Factory implements Factory<UpdateP2PDestination> {
  // This becomes the first constructor argument. Its position, not its type, decides which
  // repository role it fills.
  public Provider<P2PDestinationRepository> firstRepositoryProvider;

  public Provider<P2PDestinationRepository> secondRepositoryProvider;

  @Override
  public UpdateP2PDestination get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  // Callers that already hold both repositories can build the use case here without going through
  // providers.
  public static UpdateP2PDestination newInstance(P2PDestinationRepository firstRepository,
      P2PDestinationRepository secondRepository) {
    return new UpdateP2PDestination(firstRepository, secondRepository);
  }
}
