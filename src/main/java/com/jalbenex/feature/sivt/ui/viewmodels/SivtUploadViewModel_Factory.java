/*
 * Builds a SivtUploadViewModel from a KycSharedViewModel, a SivtUpload use case and a Context. The
 * ApplicationContext qualifier metadata marks the Context as the application-wide one rather than
 * an activity. Each get() reads all three providers and constructs a new view model.
 */
package com.jalbenex.feature.sivt.ui.viewmodels;

import android.content.Context;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.sivt.usecase.SivtUpload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SivtUploadViewModel_Factory implements Factory<SivtUploadViewModel> {
  public Provider<KycSharedViewModel> modelProvider;

  public Provider<SivtUpload> uploadProvider;

  public Provider<Context> contextProvider;

  @Override
  public SivtUploadViewModel get() {
    // Providers are read in constructor order, and all three must be set or a NullPointerException
    // follows.
    return newInstance(modelProvider.get(), uploadProvider.get(), contextProvider.get());
  }

  public static SivtUploadViewModel newInstance(KycSharedViewModel model, SivtUpload upload,
      Context context) {
    return new SivtUploadViewModel(model, upload, context);
  }
}
