/*
 * Wraps one BankConnectRepository provider to build CheckTinkPaymentRequest instances, making a
 * new instance on every get() call.
 */
package com.jalbenex.feature.bankconnect.tink.usecase;

import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CheckTinkPaymentRequest_Factory implements Factory<CheckTinkPaymentRequest> {
  public Provider<BankConnectRepository> repositoryProvider;

  @Override
  public CheckTinkPaymentRequest get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckTinkPaymentRequest newInstance(BankConnectRepository repository) {
    // Static, so a caller already holding a repository can build the use case without a factory
    // instance or provider.
    return new CheckTinkPaymentRequest(repository);
  }
}
