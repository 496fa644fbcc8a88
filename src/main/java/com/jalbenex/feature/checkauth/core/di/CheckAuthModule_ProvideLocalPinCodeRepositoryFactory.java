/*
 * Presents PinCodeLocalRepository as a PinCodeRepository through CheckAuthModule. The metadata
 * records Singleton scope and a Named qualifier, which is what separates this binding from any
 * other PinCodeRepository.
 */
package com.jalbenex.feature.checkauth.core.di;

import com.jalbenex.feature.checkauth.data.PinCodeRepository;
import com.jalbenex.feature.checkauth.data.local.PinCodeLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CheckAuthModule_ProvideLocalPinCodeRepositoryFactory implements Factory<PinCodeRepository> {
  public CheckAuthModule module;

  public Provider<PinCodeLocalRepository> pinCodeLocalRepositoryProvider;

  @Override
  public PinCodeRepository get() {
    return provideLocalPinCodeRepository(module, pinCodeLocalRepositoryProvider.get());
  }

  public static PinCodeRepository provideLocalPinCodeRepository(CheckAuthModule instance,
      PinCodeLocalRepository pinCodeLocalRepository) {
    // The local repository from the provider is passed to the module, and the returned repository
    // must not be null; if it is, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPinCodeRepository(pinCodeLocalRepository));
  }
}
