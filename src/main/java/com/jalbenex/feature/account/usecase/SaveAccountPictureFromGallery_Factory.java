/*
 * Supplies SaveAccountPictureFromGallery objects to Dagger by combining four same-package
 * dependencies: FetchGalleryImage, SaveAccountPicture, SaveMoneyPotPicture and SyncAccount. get
 * resolves the four providers in that order, and newInstance passes them to the constructor
 * unchanged.
 */
package com.jalbenex.feature.account.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveAccountPictureFromGallery_Factory implements Factory<SaveAccountPictureFromGallery> {
  /**
   * Each of the four providers is dereferenced in get, so all of them must be assigned first.
   */
  public Provider<FetchGalleryImage> fetchGalleryImageProvider;

  public Provider<SaveAccountPicture> saveAccountPictureProvider;

  public Provider<SaveMoneyPotPicture> saveMoneyPotPictureProvider;

  public Provider<SyncAccount> syncAccountProvider;

  @Override
  public SaveAccountPictureFromGallery get() {
    return newInstance(fetchGalleryImageProvider.get(), saveAccountPictureProvider.get(), saveMoneyPotPictureProvider.get(), syncAccountProvider.get());
  }

  public static SaveAccountPictureFromGallery newInstance(FetchGalleryImage fetchGalleryImage,
      SaveAccountPicture saveAccountPicture, SaveMoneyPotPicture saveMoneyPotPicture,
      SyncAccount syncAccount) {
    return new SaveAccountPictureFromGallery(fetchGalleryImage, saveAccountPicture, saveMoneyPotPicture, syncAccount);
  }
}
