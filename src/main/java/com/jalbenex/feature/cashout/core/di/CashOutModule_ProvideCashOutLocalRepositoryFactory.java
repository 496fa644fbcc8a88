/*
 * Supplies the CashOutRepository bound under the Local qualifier. get() takes a
 * CashOutLocalRepository from its provider and passes it, together with the module object, to the
 * module's provideCashOutLocalRepository. The result must not be null.
 */
package com.jalbenex.feature.cashout.core.di;

import com.jalbenex.feature.cashout.data.CashOutRepository;
import com.jalbenex.feature.cashout.data.local.CashOutLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOutModule_ProvideCashOutLocalRepositoryFactory implements Factory<CashOutRepository> {
  // Both module and repositoryProvider must be assigned before get() runs, since neither is
  // null-checked here.
  public CashOutModule module;

  public Provider<CashOutLocalRepository> repositoryProvider;

  @Override
  public CashOutRepository get() {
    return provideCashOutLocalRepository(module, repositoryProvider.get());
  }

  public static CashOutRepository provideCashOutLocalRepository(CashOutModule instance,
      CashOutLocalRepository repository) {
    // A null result from the module throws here and never reaches users of the Local binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCashOutLocalRepository(repository));
  }
}
