/*
 * Binds the ReceiptFileRepository type, under the Network qualifier, to what the module's
 * providesPictureUploadRepository returns for a ReceiptFileNetworkRepository. Callers get the
 * repository through this interface type rather than through the concrete network class.
 */
package com.jalbenex.feature.pictureupload.di;

import com.jalbenex.feature.pictureupload.ReceiptFileNetworkRepository;
import com.jalbenex.feature.pictureupload.data.ReceiptFileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Network qualifier recorded here is the same one declared by the three use-case factories in
 * this package group, which is how those use cases end up receiving this repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class PictureUploadModule_ProvidesPictureUploadRepositoryFactory implements Factory<ReceiptFileRepository> {
  public PictureUploadModule module;

  public Provider<ReceiptFileNetworkRepository> repositoryProvider;

  @Override
  public ReceiptFileRepository get() {
    return providesPictureUploadRepository(module, repositoryProvider.get());
  }

  public static ReceiptFileRepository providesPictureUploadRepository(PictureUploadModule instance,
      ReceiptFileNetworkRepository repository) {
    // A null return from the module method throws here rather than reaching a use case.
    return Preconditions.checkNotNullFromProvides(instance.providesPictureUploadRepository(repository));
  }
}
