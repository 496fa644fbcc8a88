/*
 * Supplies the BudgetCenterRepository bound under the Local qualifier: get() takes a
 * BudgetCenterLocalRepository from localRepositoryProvider and passes it, with the module, to
 * provideBudgetCenterLocalRepository, which delegates to the module method of the same name.
 * module and the provider must be set before get() is called.
 */
package com.jalbenex.feature.budgetcenter.core.di;

import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository;
import com.jalbenex.feature.budgetcenter.data.local.BudgetCenterLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton and Local are recorded only as metadata; get() itself caches nothing and repeats the
 * lookup on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class BudgetCenterModule_ProvideBudgetCenterLocalRepositoryFactory implements Factory<BudgetCenterRepository> {
  public BudgetCenterModule module;

  public Provider<BudgetCenterLocalRepository> localRepositoryProvider;

  @Override
  public BudgetCenterRepository get() {
    return provideBudgetCenterLocalRepository(module, localRepositoryProvider.get());
  }

  public static BudgetCenterRepository provideBudgetCenterLocalRepository(BudgetCenterModule instance,
      BudgetCenterLocalRepository localRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetCenterLocalRepository(localRepository));
  }
}
