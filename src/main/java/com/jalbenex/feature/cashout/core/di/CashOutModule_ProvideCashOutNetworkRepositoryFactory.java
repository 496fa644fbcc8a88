/*
 * Supplies the CashOutRepository bound under the Network qualifier. get() takes a
 * CashOutNetworkRepository from its provider and passes it, together with the module object, to
 * the module's provideCashOutNetworkRepository. A null result is rejected.
 */
package com.jalbenex.feature.cashout.core.di;

import com.jalbenex.feature.cashout.data.CashOutRepository;
import com.jalbenex.feature.cashout.data.network.CashOutNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOutModule_ProvideCashOutNetworkRepositoryFactory implements Factory<CashOutRepository> {
  // Both module and repositoryProvider must be assigned before get() runs, since neither is
  // checked for null here.
  public CashOutModule module;

  public Provider<CashOutNetworkRepository> repositoryProvider;

  @Override
  public CashOutRepository get() {
    return provideCashOutNetworkRepository(module, repositoryProvider.get());
  }

  public static CashOutRepository provideCashOutNetworkRepository(CashOutModule instance,
      CashOutNetworkRepository repository) {
    // checkNotNullFromProvides throws when the module returns null, so the Network binding never
    // yields a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCashOutNetworkRepository(repository));
  }
}
