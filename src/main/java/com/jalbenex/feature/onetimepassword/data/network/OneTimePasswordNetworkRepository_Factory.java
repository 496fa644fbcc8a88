/*
 * Creates OneTimePasswordNetworkRepository instances for the dependency graph: get pulls one
 * OneTimePasswordService from serviceProvider and hands it to newInstance, which calls the
 * repository constructor, so every get returns a new repository.
 */
package com.jalbenex.feature.onetimepassword.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTimePasswordNetworkRepository_Factory implements Factory<OneTimePasswordNetworkRepository> {
  public Provider<OneTimePasswordService> serviceProvider;

  @Override
  public OneTimePasswordNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static OneTimePasswordNetworkRepository newInstance(OneTimePasswordService service) {
    return new OneTimePasswordNetworkRepository(service);
  }
}
