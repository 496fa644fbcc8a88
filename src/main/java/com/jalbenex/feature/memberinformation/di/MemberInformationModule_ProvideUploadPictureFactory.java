/*
 * Supplies the UploadPicture interface by resolving an UploadPictureImpl and passing it to the
 * module's provideUploadPicture. The result goes through a null check before it is returned.
 */
package com.jalbenex.feature.memberinformation.di;

import com.jalbenex.feature.memberinformation.api.domain.usecase.UploadPicture;
import com.jalbenex.feature.memberinformation.domain.usecase.UploadPictureImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberInformationModule_ProvideUploadPictureFactory implements Factory<UploadPicture> {
  // Must be set, along with the impl provider, before get(). Its provideUploadPicture method maps
  // the impl to the interface.
  public MemberInformationModule module;

  public Provider<UploadPictureImpl> uploadPictureImplProvider;

  @Override
  public UploadPicture get() {
    return provideUploadPicture(module, uploadPictureImplProvider.get());
  }

  public static UploadPicture provideUploadPicture(MemberInformationModule instance,
      UploadPictureImpl uploadPictureImplProvider) {
    // A null from provideUploadPicture ends in NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPicture(uploadPictureImplProvider));
  }
}
