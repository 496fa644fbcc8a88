/*
 * Creates a KycQualifiedESignatureOtpViewModel for Dagger from five providers. They supply the
 * shared KYC view model, the OTP retry and validate use cases, a tracker and the member use case.
 * On every call, get resolves each provider once and builds a new view model, with no caching
 * between calls.
 */
package com.jalbenex.feature.kycsign.viewmodel;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.kycsign.tracking.KycQesTracker;
import com.jalbenex.feature.kycsign.usecase.KycRetryOtp;
import com.jalbenex.feature.kycsign.usecase.KycValidateOtp;
import com.jalbenex.feature.member.usecase.GetMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycQualifiedESignatureOtpViewModel_Factory implements Factory<KycQualifiedESignatureOtpViewModel> {
  public Provider<KycSharedViewModel> sharedViewModelProvider;

  public Provider<KycRetryOtp> retryOtpProvider;

  public Provider<KycValidateOtp> validateOtpProvider;

  public Provider<KycQesTracker> trackerProvider;

  public Provider<GetMember> memberProvider;

  @Override
  public KycQualifiedESignatureOtpViewModel get() {
    // All five parameter types differ, so swapping two arguments here fails to compile instead of
    // sending a dependency to the wrong parameter.
    return newInstance(sharedViewModelProvider.get(), retryOtpProvider.get(), validateOtpProvider.get(), trackerProvider.get(), memberProvider.get());
  }

  /**
   * Static path for callers that hold resolved instances. The parameter order mirrors both get and
   * the view model constructor.
   */
  public static KycQualifiedESignatureOtpViewModel newInstance(
      KycSharedViewModel sharedViewModel, KycRetryOtp retryOtp, KycValidateOtp validateOtp,
      KycQesTracker tracker, GetMember member) {
    return new KycQualifiedESignatureOtpViewModel(sharedViewModel, retryOtp, validateOtp, tracker, member);
  }
}
