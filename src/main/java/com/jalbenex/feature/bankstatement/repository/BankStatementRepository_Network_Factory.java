/*
 * Builds the network-backed bank statement repository: get() pulls a network service and an
 * external directory from two providers and hands them, in that order, to newInstance, which calls
 * the Network constructor.
 */
package com.jalbenex.feature.bankstatement.repository;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.bankstatement.network.BankStatementNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankStatementRepository_Network_Factory implements Factory<BankStatementRepository.Network> {
  public Provider<BankStatementNetworkService> networkServiceProvider;

  public Provider<LydiaExternalDirectory> directoryProvider;

  @Override
  public BankStatementRepository.Network get() {
    // Each call builds a new Network, and whether its dependencies are shared depends only on what
    // the two providers return.
    return newInstance(networkServiceProvider.get(), directoryProvider.get());
  }

  public static BankStatementRepository.Network newInstance(BankStatementNetworkService networkService,
      LydiaExternalDirectory directory) {
    return new BankStatementRepository.Network(networkService, directory);
  }
}
