/*
 * Binds the network repository as the SumeriaPlusEndOfMonthRepository qualified with Network,
 * passing the instance from networkRepositoryProvider through the module's provider method on each
 * get(). Together with the Local factory, this gives two bindings of one interface that only the
 * qualifier tells apart.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.core.di;

import com.jalbenex.feature.sumeriaplusendofmonth.data.SumeriaPlusEndOfMonthRepository;
import com.jalbenex.feature.sumeriaplusendofmonth.data.network.SumeriaPlusEndOfMonthNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton metadata declares one instance per component; that caching must happen outside
 * get(), which calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class SumeriaPlusEndOfMonthModule_ProvideSumeriaPlusEndOfMonthNetworkRepositoryFactory implements Factory<SumeriaPlusEndOfMonthRepository> {
  public SumeriaPlusEndOfMonthModule module;

  public Provider<SumeriaPlusEndOfMonthNetworkRepository> networkRepositoryProvider;

  @Override
  public SumeriaPlusEndOfMonthRepository get() {
    return provideSumeriaPlusEndOfMonthNetworkRepository(module, networkRepositoryProvider.get());
  }

  public static SumeriaPlusEndOfMonthRepository provideSumeriaPlusEndOfMonthNetworkRepository(
      SumeriaPlusEndOfMonthModule instance, SumeriaPlusEndOfMonthNetworkRepository networkRepository) {
    // checkNotNullFromProvides turns a null result from the module into an exception at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideSumeriaPlusEndOfMonthNetworkRepository(networkRepository));
  }
}
