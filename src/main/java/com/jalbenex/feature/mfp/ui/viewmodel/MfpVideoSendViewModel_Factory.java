/*
 * Supplies MfpVideoSendViewModel to Dagger, built from two upload use cases: one for the video and
 * one for front-and-back documents. Unscoped, so each get() call returns a new instance.
 */
package com.jalbenex.feature.mfp.ui.viewmodel;

import com.jalbenex.feature.mfp.domain.usecase.UploadMfpVideo;
import com.jalbenex.feature.mfp.domain.usecase.UploadRectoVersoDocuments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpVideoSendViewModel_Factory implements Factory<MfpVideoSendViewModel> {
  public Provider<UploadMfpVideo> videoProvider;

  public Provider<UploadRectoVersoDocuments> documentsProvider;

  @Override
  public MfpVideoSendViewModel get() {
    // The video provider is read before the documents provider, matching the constructor's order.
    // An unset field throws NullPointerException.
    return newInstance(videoProvider.get(), documentsProvider.get());
  }

  /**
   * Callers holding both upload use cases can construct the view model directly through this
   * method.
   */
  public static MfpVideoSendViewModel newInstance(UploadMfpVideo video,
      UploadRectoVersoDocuments documents) {
    return new MfpVideoSendViewModel(video, documents);
  }
}
