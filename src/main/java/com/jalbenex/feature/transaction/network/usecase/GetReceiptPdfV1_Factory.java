package com.jalbenex.feature.transaction.network.usecase;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.transaction.network.TransactionNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReceiptPdfV1_Factory implements Factory<GetReceiptPdfV1> {
  public Provider<TransactionNetworkService> serviceProvider;

  public Provider<LydiaExternalDirectory> directoryProvider;

  /**
   * Each call takes the network service and the external directory from their providers and builds
   * a new GetReceiptPdfV1 from them.
   */
  @Override
  public GetReceiptPdfV1 get() {
    return newInstance(serviceProvider.get(), directoryProvider.get());
  }

  public static GetReceiptPdfV1 newInstance(TransactionNetworkService service,
      LydiaExternalDirectory directory) {
    return new GetReceiptPdfV1(service, directory);
  }
}
