/*
 * Supplies UpdateReceiptAttachmentPDF, which needs a Network-qualified HistoryRepository and an
 * UploadPDF. get() resolves the repository, then the uploader, and passes both to newInstance,
 * which calls the constructor in the same order.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPDF;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class UpdateReceiptAttachmentPDF_Factory implements Factory<UpdateReceiptAttachmentPDF> {
  public Provider<HistoryRepository> repositoryProvider;

  /**
   * Must be assigned, like repositoryProvider, before get() runs, or get() throws
   * NullPointerException.
   */
  public Provider<UploadPDF> pdfUploadProvider;

  @Override
  public UpdateReceiptAttachmentPDF get() {
    return newInstance(repositoryProvider.get(), pdfUploadProvider.get());
  }

  public static UpdateReceiptAttachmentPDF newInstance(HistoryRepository repository,
      UploadPDF pdfUpload) {
    return new UpdateReceiptAttachmentPDF(repository, pdfUpload);
  }
}
