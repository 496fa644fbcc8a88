/*
 * Builds a SyncP2PDestinationImpl from two P2PDestinationRepository instances. The two share a
 * type and are told apart only by the Network and Local qualifiers listed in the metadata. get()
 * resolves both providers and hands them to newInstance positionally.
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
public final class SyncP2PDestinationImpl_Factory implements Factory<SyncP2PDestinationImpl> {
  // This feeds the constructor's first parameter. Swapping it with secondRepositoryProvider would
  // swap which repository each parameter receives.
  public Provider<P2PDestinationRepository> firstRepositoryProvider;

  public Provider<P2PDestinationRepository> secondRepositoryProvider;

  @Override
  public SyncP2PDestinationImpl get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get());
  }

  // The arguments are passed through in order with no checks, so a null repository reaches the
  // constructor unchanged.
  public static SyncP2PDestinationImpl newInstance(P2PDestinationRepository firstRepository,
      P2PDestinationRepository secondRepository) {
    return new SyncP2PDestinationImpl(firstRepository, secondRepository);
  }
}
