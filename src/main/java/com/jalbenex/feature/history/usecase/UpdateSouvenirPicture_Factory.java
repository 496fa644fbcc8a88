/*
 * Provides UpdateSouvenirPicture with the same three dependencies as the receipt-picture use case:
 * a Network-qualified HistoryRepository, an UploadPicture and a CompressImageFile. get() resolves
 * each provider in field order and passes the results through newInstance to the constructor.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.core.camera.domain.usecase.CompressImageFile;
import com.jalbenex.feature.history.data.HistoryRepository;
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPicture;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class UpdateSouvenirPicture_Factory implements Factory<UpdateSouvenirPicture> {
  public Provider<HistoryRepository> repositoryProvider;

  public Provider<UploadPicture> pictureUploadProvider;

  public Provider<CompressImageFile> imageCompressorProvider;

  @Override
  public UpdateSouvenirPicture get() {
    return newInstance(repositoryProvider.get(), pictureUploadProvider.get(), imageCompressorProvider.get());
  }

  /**
   * Static, so callers already holding the three dependencies can build the use case without going
   * through the providers.
   */
  public static UpdateSouvenirPicture newInstance(HistoryRepository repository,
      UploadPicture pictureUpload, CompressImageFile imageCompressor) {
    return new UpdateSouvenirPicture(repository, pictureUpload, imageCompressor);
  }
}
