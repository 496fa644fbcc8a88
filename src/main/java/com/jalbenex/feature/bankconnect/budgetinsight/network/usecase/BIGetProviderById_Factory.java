/*
 * Builds a BIGetProviderById around a single BankConnectRepository, read from repositoryProvider
 * each time get() runs. The Named qualifier metadata marks that repository binding as a named one.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BIGetProviderById_Factory implements Factory<BIGetProviderById> {
  public Provider<BankConnectRepository> repositoryProvider;

  @Override
  public BIGetProviderById get() {
    // Returns a fresh object per call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static BIGetProviderById newInstance(BankConnectRepository repository) {
    return new BIGetProviderById(repository);
  }
}
