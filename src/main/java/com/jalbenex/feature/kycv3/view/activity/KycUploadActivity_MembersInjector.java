/*
 * Sets the upload activity's voucher upload use case and shared view model: injectMembers resolves
 * each provider once and passes the value to the matching static setter.
 */
package com.jalbenex.feature.kycv3.view.activity;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KycUploadActivity_MembersInjector implements MembersInjector<KycUploadActivity> {
  public Provider<UploadKycVoucher> uploadKycVoucherProvider;

  public Provider<KycSharedViewModel> viewModelProvider;

  @Override
  public void injectMembers(KycUploadActivity instance) {
    // The use case is set before the view model; if resolving it throws, the view model field is
    // left unset.
    injectUploadKycVoucher(instance, uploadKycVoucherProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycUploadActivity.uploadKycVoucher")
  public static void injectUploadKycVoucher(KycUploadActivity instance,
      UploadKycVoucher uploadKycVoucher) {
    instance.uploadKycVoucher = uploadKycVoucher;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycUploadActivity.viewModel")
  public static void injectViewModel(KycUploadActivity instance,
      KycSharedViewModel viewModel) {
    // Assigns directly, so the caller chooses the instance; nothing is checked for null here.
    instance.viewModel = viewModel;
  }
}
