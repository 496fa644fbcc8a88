/*
 * Factory for the SavingsRepository binding qualified as Network and marked Singleton, which sits
 * alongside the Local binding of the same interface. get() obtains a SavingsNetworkRepository and
 * passes it through SavingsModule.provideSavingsNetworkRepository. The result is checked for null,
 * and the factory keeps no copy.
 */
package com.jalbenex.feature.savings.di;

import com.jalbenex.feature.savings.data.SavingsRepository;
import com.jalbenex.feature.savings.data.network.SavingsNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class SavingsModule_ProvideSavingsNetworkRepositoryFactory implements Factory<SavingsRepository> {
  /**
   * module and savingsNetworkRepositoryProvider must be assigned before get() is called.
   */
  public SavingsModule module;

  public Provider<SavingsNetworkRepository> savingsNetworkRepositoryProvider;

  @Override
  public SavingsRepository get() {
    return provideSavingsNetworkRepository(module, savingsNetworkRepositoryProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a null result cannot reach this binding.
   */
  public static SavingsRepository provideSavingsNetworkRepository(SavingsModule instance,
      SavingsNetworkRepository savingsNetworkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavingsNetworkRepository(savingsNetworkRepository));
  }
}
