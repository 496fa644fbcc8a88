/*
 * Supplies MyLoanRepository: get takes a MyLoanRepository.Network from the provider and lets the
 * module turn it into the repository. No instance is kept here, so every get makes a fresh call to
 * the module.
 */
package com.jalbenex.feature.myloan.di;

import com.jalbenex.feature.myloan.repository.MyLoanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyLoanModule_ProvideMyLoanNetworkRepositoryFactory implements Factory<MyLoanRepository> {
  public MyLoanModule module;

  /**
   * The network-backed source handed to the module; it must be set before get.
   */
  public Provider<MyLoanRepository.Network> networkProvider;

  @Override
  public MyLoanRepository get() {
    return provideMyLoanNetworkRepository(module, networkProvider.get());
  }

  public static MyLoanRepository provideMyLoanNetworkRepository(MyLoanModule instance,
      MyLoanRepository.Network network) {
    // Rejects a null repository from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyLoanNetworkRepository(network));
  }
}
