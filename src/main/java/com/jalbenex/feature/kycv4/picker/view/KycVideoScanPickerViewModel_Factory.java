/*
 * Builds a KycVideoScanPickerViewModel from five dependencies. get() reads one value from each
 * provider field and passes them to newInstance(), which calls the view model constructor with
 * them in the same order. Every get() creates a new view model and asks each provider again.
 */
package com.jalbenex.feature.kycv4.picker.view;

import com.jalbenex.feature.abtesting.ui.ABTestingState;
import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.sivt.usecase.GetModeSession;
import com.jalbenex.feature.sivt.usecase.SaveModeSession;
import com.jalbenex.feature.sivt.usecase.SivtStartSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycVideoScanPickerViewModel_Factory implements Factory<KycVideoScanPickerViewModel> {
  /**
   * All five provider fields must be set before get(), since none is checked for null.
   */
  public Provider<KycSharedViewModel> sharedViewModelProvider;

  public Provider<SivtStartSession> startSessionProvider;

  public Provider<ABTestingState> abTestingStateProvider;

  public Provider<SaveModeSession> saveModeSessionProvider;

  public Provider<GetModeSession> getModeSessionProvider;

  @Override
  public KycVideoScanPickerViewModel get() {
    return newInstance(sharedViewModelProvider.get(), startSessionProvider.get(), abTestingStateProvider.get(), saveModeSessionProvider.get(), getModeSessionProvider.get());
  }

  /**
   * Argument order must match the constructor: shared view model, start session, A/B testing
   * state, save mode session, get mode session.
   */
  public static KycVideoScanPickerViewModel newInstance(KycSharedViewModel sharedViewModel,
      SivtStartSession startSession, ABTestingState abTestingState, SaveModeSession saveModeSession,
      GetModeSession getModeSession) {
    return new KycVideoScanPickerViewModel(sharedViewModel, startSession, abTestingState, saveModeSession, getModeSession);
  }
}
