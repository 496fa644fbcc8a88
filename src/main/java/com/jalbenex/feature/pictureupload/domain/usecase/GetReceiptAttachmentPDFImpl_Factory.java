/*
 * Creates a GetReceiptAttachmentPDFImpl around the Network-qualified ReceiptFileRepository, which
 * is the binding from providesPictureUploadRepository that wraps ReceiptFileNetworkRepository. A
 * new use case is built on every get() call.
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
public final class GetReceiptAttachmentPDFImpl_Factory implements Factory<GetReceiptAttachmentPDFImpl> {
  public Provider<ReceiptFileRepository> repositoryProvider;

  @Override
  public GetReceiptAttachmentPDFImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetReceiptAttachmentPDFImpl newInstance(ReceiptFileRepository repository) {
    return new GetReceiptAttachmentPDFImpl(repository);
  }
}
