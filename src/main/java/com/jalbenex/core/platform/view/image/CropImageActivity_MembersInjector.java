/*
 * Fills the injectable field of a CropImageActivity. injectMembers takes one CompressImageFile
 * from the provider and hands it to the static setter, which writes it directly into the
 * activity's compressImageFile field.
 */
package com.jalbenex.core.platform.view.image;

import com.jalbenex.core.camera.domain.usecase.CompressImageFile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CropImageActivity_MembersInjector implements MembersInjector<CropImageActivity> {
  public Provider<CompressImageFile> compressImageFileProvider;

  @Override
  public void injectMembers(CropImageActivity instance) {
    // get() is called again on each injection, so whether the instance is shared depends on the
    // provider's binding.
    injectCompressImageFile(instance, compressImageFileProvider.get());
  }


  @InjectedFieldSignature("com.jalbenex.core.platform.view.image.CropImageActivity.compressImageFile")
  public static void injectCompressImageFile(CropImageActivity instance,
      CompressImageFile compressImageFile) {
    instance.compressImageFile = compressImageFile;
  }
}
