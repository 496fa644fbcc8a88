/*
 * Builds DownloadPdfFile use cases from a UtilService and a LydiaExternalDirectory. get reads each
 * from its own provider and passes both to the constructor through newInstance.
 */
package com.jalbenex.core.platform.util.usecase;

import com.jalbenex.core.network.util.UtilService;
import com.jalbenex.core.platform.file.LydiaExternalDirectory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadPdfFile_Factory implements Factory<DownloadPdfFile> {
  public Provider<UtilService> utilServiceProvider;

  public Provider<LydiaExternalDirectory> lydiaExternalDirectoryProvider;

  @Override
  public DownloadPdfFile get() {
    // Both providers are queried on every get, and the arguments go in constructor order, service
    // first and directory second.
    return newInstance(utilServiceProvider.get(), lydiaExternalDirectoryProvider.get());
  }

  public static DownloadPdfFile newInstance(UtilService utilService,
      LydiaExternalDirectory lydiaExternalDirectory) {
    return new DownloadPdfFile(utilService, lydiaExternalDirectory);
  }
}
