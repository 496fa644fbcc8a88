/*
 * Supplies the BudgetCenterRepository bound under the Network qualifier, the counterpart of the
 * Local-qualified factory beside it: both return the same interface, and only the qualifier keeps
 * the two bindings apart. get() takes a BudgetCenterNetworkRepository from its provider and passes
 * it to the module's provideBudgetCenterNetworkRepository.
 */
package com.jalbenex.feature.budgetcenter.core.di;

import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository;
import com.jalbenex.feature.budgetcenter.data.network.BudgetCenterNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class BudgetCenterModule_ProvideBudgetCenterNetworkRepositoryFactory implements Factory<BudgetCenterRepository> {
  public BudgetCenterModule module;

  public Provider<BudgetCenterNetworkRepository> networkRepositoryProvider;

  @Override
  public BudgetCenterRepository get() {
    // Each call resolves the provider again and asks the module anew.
    return provideBudgetCenterNetworkRepository(module, networkRepositoryProvider.get());
  }

  public static BudgetCenterRepository provideBudgetCenterNetworkRepository(BudgetCenterModule instance,
      BudgetCenterNetworkRepository networkRepository) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetCenterNetworkRepository(networkRepository));
  }
}
