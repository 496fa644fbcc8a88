/*
 * Creates the Network implementation nested in HistoryReceiptRepository from two dependencies: a
 * network gateway service and an external-directory handle. Each comes from its own Provider.
 * get() resolves them in constructor order and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.jalbenex.feature.history.repository;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.history.network.TransactionNetworkGatewayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryReceiptRepository_Network_Factory implements Factory<HistoryReceiptRepository.Network> {
  /**
   * Both provider fields must be set before get() is called. Neither value is cached here, so
   * every get() asks each provider again.
   */
  public Provider<TransactionNetworkGatewayService> serviceProvider;

  public Provider<LydiaExternalDirectory> directoryProvider;

  @Override
  public HistoryReceiptRepository.Network get() {
    return newInstance(serviceProvider.get(), directoryProvider.get());
  }

  /**
   * Builds the repository without providers when both dependencies are already at hand. The scope
   * and qualifier metadata are empty for this type.
   */
  public static HistoryReceiptRepository.Network newInstance(
      TransactionNetworkGatewayService service, LydiaExternalDirectory directory) {
    return new HistoryReceiptRepository.Network(service, directory);
  }
}
