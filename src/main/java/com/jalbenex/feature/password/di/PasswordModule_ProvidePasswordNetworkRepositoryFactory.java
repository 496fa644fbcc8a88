/*
 * Supplies the PasswordRepository bound with a javax.inject.Named qualifier under singleton scope.
 * get() resolves the PasswordRepository.Network implementation and passes it to
 * PasswordModule.providePasswordNetworkRepository, and checkNotNullFromProvides throws if that
 * returns null.
 */
package com.jalbenex.feature.password.di;

import com.jalbenex.feature.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PasswordModule_ProvidePasswordNetworkRepositoryFactory implements Factory<PasswordRepository> {
  /**
   * Assigned from outside; get() needs both this field and networkProvider set first.
   */
  public PasswordModule module;

  public Provider<PasswordRepository.Network> networkProvider;

  @Override
  public PasswordRepository get() {
    return providePasswordNetworkRepository(module, networkProvider.get());
  }

  public static PasswordRepository providePasswordNetworkRepository(PasswordModule instance,
      PasswordRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordNetworkRepository(network));
  }
}
