/*
 * Maps the UploadPicture interface to what the module's providesUploadPicture returns for an
 * UploadPictureImpl. get() resolves the implementation from implProvider and then delegates to the
 * module held in the module field.
 */
package com.jalbenex.feature.pictureupload.di;

import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPicture;
import com.jalbenex.feature.pictureupload.domain.usecase.UploadPictureImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PictureUploadModule_ProvidesUploadPictureFactory implements Factory<UploadPicture> {
  public PictureUploadModule module;

  public Provider<UploadPictureImpl> implProvider;

  @Override
  public UploadPicture get() {
    return providesUploadPicture(module, implProvider.get());
  }

  public static UploadPicture providesUploadPicture(PictureUploadModule instance, UploadPictureImpl impl) {
    // checkNotNullFromProvides turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadPicture(impl));
  }
}
