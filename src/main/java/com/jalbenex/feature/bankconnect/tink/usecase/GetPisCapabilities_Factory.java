/*
 * Supplies GetPisCapabilities objects, each built around the BankConnectRepository that
 * repositoryProvider yields at the time of the call.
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
public final class GetPisCapabilities_Factory implements Factory<GetPisCapabilities> {
  /**
   * Must be assigned before get() is called, since get() dereferences it directly.
   */
  public Provider<BankConnectRepository> repositoryProvider;

  @Override
  public GetPisCapabilities get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPisCapabilities newInstance(BankConnectRepository repository) {
    return new GetPisCapabilities(repository);
  }
}
