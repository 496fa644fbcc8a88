/*
 * Dagger factory for the named MyLoansRepository binding from MyLoansModule, marked
 * singleton-scoped. get() obtains a MyLoansRepository.Network from networkProvider and passes it
 * with the module to provideMyLoansNetworkRepository, which lets the module decide what repository
 * to return. The factory stores nothing between calls.
 */
package com.jalbenex.feature.myloans.di;

import com.jalbenex.feature.myloans.MyLoansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyLoansModule_ProvideMyLoansNetworkRepositoryFactory implements Factory<MyLoansRepository> {
  /**
   * Module instance used on every get(). It must be assigned before the first call.
   */
  public MyLoansModule module;

  public Provider<MyLoansRepository.Network> networkProvider;

  public static MyLoansRepository provideMyLoansNetworkRepository(MyLoansModule module,
      MyLoansRepository.Network network) {
    // Null from the module method throws NullPointerException here, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(module.provideMyLoansNetworkRepository(network));
  }

  @Override
  public MyLoansRepository get() {
    return provideMyLoansNetworkRepository(module, networkProvider.get());
  }
}
