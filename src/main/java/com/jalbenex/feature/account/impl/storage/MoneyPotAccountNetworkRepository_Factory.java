/*
 * Wraps a MoneyPotAccountNetworkService in MoneyPotAccountNetworkRepository. get() draws the
 * service from serviceProvider and passes it to newInstance.
 */
package com.jalbenex.feature.account.impl.storage;

import com.jalbenex.feature.account.impl.network.MoneyPotAccountNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyPotAccountNetworkRepository_Factory implements Factory<MoneyPotAccountNetworkRepository> {
  /**
   * Must be assigned before get(); if it is still null, get() throws NullPointerException.
   */
  public Provider<MoneyPotAccountNetworkService> serviceProvider;

  @Override
  public MoneyPotAccountNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static MoneyPotAccountNetworkRepository newInstance(
      MoneyPotAccountNetworkService service) {
    return new MoneyPotAccountNetworkRepository(service);
  }
}
