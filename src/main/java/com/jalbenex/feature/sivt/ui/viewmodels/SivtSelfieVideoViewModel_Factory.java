/*
 * Creates a SivtSelfieVideoViewModel from three dependencies: a KycSharedViewModel, a
 * VoucherScanCameraEngine and a GetVideoSentence. get() pulls one value from each provider in that
 * order and passes them to newInstance, which calls the constructor, so each call yields a new
 * view model. All three providers must be set.
 */
package com.jalbenex.feature.sivt.ui.viewmodels;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.kyc.usecase.GetVideoSentence;
import com.jalbenex.feature.kycv4.scan.VoucherScanCameraEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SivtSelfieVideoViewModel_Factory implements Factory<SivtSelfieVideoViewModel> {
  public Provider<KycSharedViewModel> modelProvider;

  public Provider<VoucherScanCameraEngine> engineProvider;

  public Provider<GetVideoSentence> sentenceProvider;

  @Override
  public SivtSelfieVideoViewModel get() {
    return newInstance(modelProvider.get(), engineProvider.get(), sentenceProvider.get());
  }

  public static SivtSelfieVideoViewModel newInstance(KycSharedViewModel model,
      VoucherScanCameraEngine engine, GetVideoSentence sentence) {
    // Argument order must match the constructor's parameter order: model, engine, sentence.
    return new SivtSelfieVideoViewModel(model, engine, sentence);
  }
}
