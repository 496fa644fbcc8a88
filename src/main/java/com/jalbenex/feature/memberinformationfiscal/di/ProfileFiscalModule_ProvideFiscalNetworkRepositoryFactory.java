/*
 * Creates the ProfileFiscalRepository binding. get() takes a Network from networkProvider and
 * passes it, with module, to the static provideFiscalNetworkRepository. That method calls the
 * module's own provideFiscalNetworkRepository and throws through
 * Preconditions.checkNotNullFromProvides if the result is null. Both public fields are never set
 * in this class, so they must be assigned before get() is called.
 */
package com.jalbenex.feature.memberinformationfiscal.di;

import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProfileFiscalModule_ProvideFiscalNetworkRepositoryFactory implements Factory<ProfileFiscalRepository> {
  public ProfileFiscalModule module;

  public Provider<ProfileFiscalRepository.Network> networkProvider;

  @Override
  public ProfileFiscalRepository get() {
    return provideFiscalNetworkRepository(module, networkProvider.get());
  }

  public static ProfileFiscalRepository provideFiscalNetworkRepository(
      ProfileFiscalModule instance, ProfileFiscalRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiscalNetworkRepository(network));
  }
}
