/*
 * Provides the Network-qualified CharityRepository. get() takes a CharityNetworkRepository from
 * networkRepositoryProvider and calls the static method with the module. That method returns
 * module.provideCharityNetworkRepository(...) after a null check.
 */
package com.jalbenex.feature.charity.core.di;

import com.jalbenex.feature.charity.data.CharityRepository;
import com.jalbenex.feature.charity.data.network.CharityNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Injection points must carry the Network qualifier to get this binding instead of the Local one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class CharityModule_ProvideCharityNetworkRepositoryFactory implements Factory<CharityRepository> {
  /**
   * Both fields must be set before get(), or the call throws NullPointerException.
   */
  public CharityModule module;

  public Provider<CharityNetworkRepository> networkRepositoryProvider;

  @Override
  public CharityRepository get() {
    return provideCharityNetworkRepository(module, networkRepositoryProvider.get());
  }

  public static CharityRepository provideCharityNetworkRepository(CharityModule instance,
      CharityNetworkRepository networkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityNetworkRepository(networkRepository));
  }
}
