/*
 * Builds UpdateReceiptPicture from three providers: a Network-qualified HistoryRepository, an
 * UploadPicture and a CompressImageFile. get() resolves them left to right and newInstance hands
 * them to the constructor in the same order, so the argument lists of get(), newInstance and the
 * constructor must stay aligned.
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
public final class UpdateReceiptPicture_Factory implements Factory<UpdateReceiptPicture> {
  public Provider<HistoryRepository> repositoryProvider;

  public Provider<UploadPicture> pictureUploadProvider;

  public Provider<CompressImageFile> imageCompressorProvider;

  @Override
  public UpdateReceiptPicture get() {
    // A new UpdateReceiptPicture is built on every call, and nothing is cached here.
    return newInstance(repositoryProvider.get(), pictureUploadProvider.get(), imageCompressorProvider.get());
  }

  public static UpdateReceiptPicture newInstance(HistoryRepository repository,
      UploadPicture pictureUpload, CompressImageFile imageCompressor) {
    return new UpdateReceiptPicture(repository, pictureUpload, imageCompressor);
  }
}
