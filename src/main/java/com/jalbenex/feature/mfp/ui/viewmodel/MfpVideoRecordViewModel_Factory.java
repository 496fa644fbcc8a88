/*
 * Creates MfpVideoRecordViewModel for Dagger from three providers: face-check logic, a check
 * deciding whether those checks run, and an MfpTracker. Each get() pulls all three anew and
 * constructs a fresh view model.
 */
package com.jalbenex.feature.mfp.ui.viewmodel;

import com.jalbenex.feature.mfp.domain.usecase.PerformFaceChecks;
import com.jalbenex.feature.mfp.domain.usecase.ShouldPerformMfpChecks;
import com.jalbenex.feature.mfp.ui.tracking.MfpTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpVideoRecordViewModel_Factory implements Factory<MfpVideoRecordViewModel> {
  public Provider<PerformFaceChecks> checksProvider;

  public Provider<ShouldPerformMfpChecks> shouldChecksProvider;

  public Provider<MfpTracker> trackerProvider;

  @Override
  public MfpVideoRecordViewModel get() {
    // Arguments are fetched in the constructor's order: checks, shouldChecks, then tracker. Any
    // unassigned provider field raises NullPointerException here.
    return newInstance(checksProvider.get(), shouldChecksProvider.get(), trackerProvider.get());
  }

  /**
   * This static entry point lets generated code supply already-resolved dependencies without going
   * through the provider fields.
   */
  public static MfpVideoRecordViewModel newInstance(PerformFaceChecks checks,
      ShouldPerformMfpChecks shouldChecks, MfpTracker tracker) {
    return new MfpVideoRecordViewModel(checks, shouldChecks, tracker);
  }
}
