/*
 * Creates a ReceiptFileNetworkRepository from a network service and an external directory, each
 * read from its Provider field when get() runs. Both fields must be set first, and newInstance
 * gives the same construction for callers that already hold the two values.
 */
package com.jalbenex.feature.pictureupload;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.pictureupload.data.service.ReceiptFileNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptFileNetworkRepository_Factory implements Factory<ReceiptFileNetworkRepository> {
  public Provider<ReceiptFileNetworkService> serviceProvider;

  public Provider<LydiaExternalDirectory> directoryProvider;

  @Override
  public ReceiptFileNetworkRepository get() {
    // The service is resolved before the directory, matching the constructor's parameter order.
    return newInstance(serviceProvider.get(), directoryProvider.get());
  }

  public static ReceiptFileNetworkRepository newInstance(ReceiptFileNetworkService service,
      LydiaExternalDirectory directory) {
    return new ReceiptFileNetworkRepository(service, directory);
  }
}
