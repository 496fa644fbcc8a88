/*
 * Builds OneTimePaymentNetworkRepository objects for Dagger by pulling an OneTimePaymentService
 * from serviceProvider on each get() and passing it through newInstance() to the repository
 * constructor.
 */
package com.jalbenex.feature.onetimepayment.data.network;

import com.jalbenex.feature.onetimepayment.data.network.service.OneTimePaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneTimePaymentNetworkRepository_Factory implements Factory<OneTimePaymentNetworkRepository> {
  /**
   * Must be set before get() runs, because get() dereferences it with no null check and an unset
   * provider throws NullPointerException.
   */
  public Provider<OneTimePaymentService> serviceProvider;

  @Override
  public OneTimePaymentNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static OneTimePaymentNetworkRepository newInstance(OneTimePaymentService service) {
    return new OneTimePaymentNetworkRepository(service);
  }
}
