/*
 * Maps the network-backed repository onto the InternalMailingRepository interface. The metadata
 * records Singleton scope and the Network qualifier. get() takes an
 * InternalMailingNetworkRepository from repositoryProvider and hands it, together with the module,
 * to the static method. That method delegates to the module and null-checks the result.
 */
package com.jalbenex.feature.internalmailing.core.di;

import com.jalbenex.feature.internalmailing.data.InternalMailingRepository;
import com.jalbenex.feature.internalmailing.data.network.InternalMailingNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class InternalMailingModule_ProvideInternalMailingNetworkRepositoryFactory implements Factory<InternalMailingRepository> {
  public InternalMailingModule module;

  /**
   * Supplies the concrete network repository, which is typically built by
   * InternalMailingNetworkRepository_Factory.
   */
  public Provider<InternalMailingNetworkRepository> repositoryProvider;

  @Override
  public InternalMailingRepository get() {
    return provideInternalMailingNetworkRepository(module, repositoryProvider.get());
  }

  public static InternalMailingRepository provideInternalMailingNetworkRepository(InternalMailingModule instance,
      InternalMailingNetworkRepository repository) {
    // A null return from the module method becomes an exception here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideInternalMailingNetworkRepository(repository));
  }
}
