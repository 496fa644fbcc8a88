/*
 * Builds the video selfie view model: get takes one value from each of the three providers, in
 * constructor order, and newInstance passes them on. Each call to get builds a fresh view model.
 */
package com.jalbenex.feature.kycv3.viewmodel;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.kyc.usecase.GetVideoSentence;
import com.jalbenex.feature.kycv3.tracking.KycSelfieTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class KycVideoSelfieViewModel_Factory implements Factory<KycVideoSelfieViewModel> {
  public Provider<KycSharedViewModel> sharedViewModelProvider;

  public Provider<GetVideoSentence> getVideoSentenceProvider;

  public Provider<KycSelfieTracker> trackerProvider;

  @Override
  public KycVideoSelfieViewModel get() {
    return newInstance(sharedViewModelProvider.get(), getVideoSentenceProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry for callers that already hold the three dependencies and need no providers.
   */
  public static KycVideoSelfieViewModel newInstance(KycSharedViewModel sharedViewModel,
      GetVideoSentence getVideoSentence, KycSelfieTracker tracker) {
    return new KycVideoSelfieViewModel(sharedViewModel, getVideoSentence, tracker);
  }
}
