/*
 * Creates an UploadPictureImpl from the Network-qualified ReceiptFileRepository. get() reads
 * repositoryProvider and passes the result to newInstance.
 */
package com.jalbenex.feature.pictureupload.domain.usecase;

import com.jalbenex.feature.pictureupload.data.ReceiptFileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class UploadPictureImpl_Factory implements Factory<UploadPictureImpl> {
  public Provider<ReceiptFileRepository> repositoryProvider;

  @Override
  public UploadPictureImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UploadPictureImpl newInstance(ReceiptFileRepository repository) {
    return new UploadPictureImpl(repository);
  }
}
