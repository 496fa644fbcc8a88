/*
 * Supplies a SignUpRepository under a @Named qualifier by passing the SignUpNetworkRepository from
 * repositoryProvider through SignUpModule.provideNetworkRegisterRepository.
 */
package com.jalbenex.feature.signup.impl.core.di;

import com.jalbenex.feature.signup.impl.data.SignUpRepository;
import com.jalbenex.feature.signup.impl.data.network.SignUpNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SignUpModule_ProvideNetworkRegisterRepositoryFactory implements Factory<SignUpRepository> {
  public SignUpModule module;

  public Provider<SignUpNetworkRepository> repositoryProvider;

  /**
   * Needs module and repositoryProvider set first; no instance is kept here, so each call asks
   * repositoryProvider again and re-runs the module method.
   */
  @Override
  public SignUpRepository get() {
    return provideNetworkRegisterRepository(module, repositoryProvider.get());
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static SignUpRepository provideNetworkRegisterRepository(SignUpModule instance,
      SignUpNetworkRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRegisterRepository(repository));
  }
}
