/*
 * Exposes the module's providesGetReceiptAttachmentPDF method as a Dagger Factory, so the
 * GetReceiptAttachmentPDF interface resolves to whatever that method returns for a
 * GetReceiptAttachmentPDFImpl. get() resolves the implementation from implProvider and hands it to
 * the module instance held in the module field.
 */
package com.jalbenex.feature.pictureupload.di;

import com.jalbenex.feature.pictureupload.api.domain.usecase.GetReceiptAttachmentPDF;
import com.jalbenex.feature.pictureupload.domain.usecase.GetReceiptAttachmentPDFImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PictureUploadModule_ProvidesGetReceiptAttachmentPDFFactory implements Factory<GetReceiptAttachmentPDF> {
  public PictureUploadModule module;

  public Provider<GetReceiptAttachmentPDFImpl> implProvider;

  @Override
  public GetReceiptAttachmentPDF get() {
    return providesGetReceiptAttachmentPDF(module, implProvider.get());
  }

  public static GetReceiptAttachmentPDF providesGetReceiptAttachmentPDF(PictureUploadModule instance,
      GetReceiptAttachmentPDFImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // when it is resolved instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesGetReceiptAttachmentPDF(impl));
  }
}
