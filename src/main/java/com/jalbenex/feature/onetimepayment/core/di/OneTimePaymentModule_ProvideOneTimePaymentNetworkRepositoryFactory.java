/*
 * Supplies the OneTimePaymentRepository bound under the Network qualifier, so it coexists with the
 * Local-qualified repository of the same type: get takes a OneTimePaymentNetworkRepository from
 * networkRepositoryProvider and returns whatever the module's
 * provideOneTimePaymentNetworkRepository yields for it.
 */
package com.jalbenex.feature.onetimepayment.core.di;

import com.jalbenex.feature.onetimepayment.data.OneTimePaymentRepository;
import com.jalbenex.feature.onetimepayment.data.network.OneTimePaymentNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class OneTimePaymentModule_ProvideOneTimePaymentNetworkRepositoryFactory implements Factory<OneTimePaymentRepository> {
  public OneTimePaymentModule module;

  public Provider<OneTimePaymentNetworkRepository> networkRepositoryProvider;

  @Override
  public OneTimePaymentRepository get() {
    return provideOneTimePaymentNetworkRepository(module, networkRepositoryProvider.get());
  }

  public static OneTimePaymentRepository provideOneTimePaymentNetworkRepository(OneTimePaymentModule instance,
      OneTimePaymentNetworkRepository networkRepository) {
    // The null check makes a null module result fail fast, and the Singleton scope recorded above
    // keeps one repository per component.
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePaymentNetworkRepository(networkRepository));
  }
}
