/*
 * Creates DownloadFiscalVoucherFile objects by drawing one ProfileFiscalRepository and one
 * LydiaExternalDirectory from their providers on every get() and passing them, in that order, to
 * the static newInstance, which wraps the constructor.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DownloadFiscalVoucherFile_Factory implements Factory<DownloadFiscalVoucherFile> {
  public Provider<ProfileFiscalRepository> repositoryProvider;

  public Provider<LydiaExternalDirectory> directoryProvider;

  @Override
  public DownloadFiscalVoucherFile get() {
    // Both providers are asked again on each call, so whether the two dependencies are shared
    // between instances depends on how those providers scope them.
    return newInstance(repositoryProvider.get(), directoryProvider.get());
  }

  public static DownloadFiscalVoucherFile newInstance(ProfileFiscalRepository repository,
      LydiaExternalDirectory directory) {
    return new DownloadFiscalVoucherFile(repository, directory);
  }
}
