/*
 * Dagger factory for CommunicationRepository. get() takes a CommunicationRepository.Network from
 * networkProvider and hands it to CommunicationModule.providesNetworkPreferenceRepository, whose
 * return value becomes the binding. The factory keeps no instance between calls, and the Singleton
 * scope and Named qualifier appear only as metadata.
 */
package com.jalbenex.feature.communication.core.di;

import com.jalbenex.feature.communication.data.CommunicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommunicationModule_ProvidesNetworkPreferenceRepositoryFactory implements Factory<CommunicationRepository> {
  public CommunicationModule module;

  public Provider<CommunicationRepository.Network> networkProvider;

  @Override
  public CommunicationRepository get() {
    return providesNetworkPreferenceRepository(module, networkProvider.get());
  }

  public static CommunicationRepository providesNetworkPreferenceRepository(
      CommunicationModule instance, CommunicationRepository.Network network) {
    // A null from the module method turns into a NullPointerException here, so no null repository
    // reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkPreferenceRepository(network));
  }
}
