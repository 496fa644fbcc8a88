/*
 * Maps the UploadPDF interface to the module's providesUploadPDF result for an UploadPDFImpl
 * resolved from implProvider. The module field and implProvider must both be set before get() is
 * called.
 */
package com.jalbenex.feature.pictureupload.di;

import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPDF;
import com.jalbenex.feature.pictureupload.domain.usecase.UploadPDFImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PictureUploadModule_ProvidesUploadPDFFactory implements Factory<UploadPDF> {
  public PictureUploadModule module;

  public Provider<UploadPDFImpl> implProvider;

  @Override
  public UploadPDF get() {
    return providesUploadPDF(module, implProvider.get());
  }

  public static UploadPDF providesUploadPDF(PictureUploadModule instance, UploadPDFImpl impl) {
    // The static form lets callers that hold a module and an implementation skip the provider;
    // null results are rejected.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadPDF(impl));
  }
}
