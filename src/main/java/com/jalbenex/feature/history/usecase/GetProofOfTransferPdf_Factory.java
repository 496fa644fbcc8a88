/*
 * Builds GetProofOfTransferPdf from a HistoryPdfNetworkService and a LydiaExternalDirectory, each
 * fetched from its own Provider. get() resolves them service first and passes both to newInstance,
 * which calls the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.history.network.HistoryPdfNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetProofOfTransferPdf_Factory implements Factory<GetProofOfTransferPdf> {
  /**
   * Both this field and directoryProvider must be set before get() is called. Each is read again
   * on every call.
   */
  public Provider<HistoryPdfNetworkService> serviceProvider;

  public Provider<LydiaExternalDirectory> directoryProvider;

  @Override
  public GetProofOfTransferPdf get() {
    return newInstance(serviceProvider.get(), directoryProvider.get());
  }

  public static GetProofOfTransferPdf newInstance(HistoryPdfNetworkService service,
      LydiaExternalDirectory directory) {
    return new GetProofOfTransferPdf(service, directory);
  }
}
