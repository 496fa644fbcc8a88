/*
 * Provides SetName to Dagger, which needs both the card network service and a LydiaCardRepository.
 * get() resolves them in that order and hands them to newInstance.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SetName_Factory implements Factory<SetName> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public SetName get() {
    // The two arguments differ in type, so a swapped order would fail to compile rather than wire
    // them wrongly.
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  public static SetName newInstance(LCoreCardNetworkService service,
      LydiaCardRepository repository) {
    return new SetName(service, repository);
  }
}
