/*
 * Creates a GalleryPicturePickerViewModel from one GetLastGalleryPictures fetched from
 * picturesProvider. get delegates to the static newInstance, which calls the constructor directly.
 */
package com.jalbenex.core.platform.view.gallery.view;

import com.jalbenex.core.platform.view.gallery.usecase.GetLastGalleryPictures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GalleryPicturePickerViewModel_Factory implements Factory<GalleryPicturePickerViewModel> {
  /**
   * Must be assigned before get(), which calls it without a null check.
   */
  public Provider<GetLastGalleryPictures> picturesProvider;

  @Override
  public GalleryPicturePickerViewModel get() {
    return newInstance(picturesProvider.get());
  }

  public static GalleryPicturePickerViewModel newInstance(GetLastGalleryPictures pictures) {
    return new GalleryPicturePickerViewModel(pictures);
  }
}
