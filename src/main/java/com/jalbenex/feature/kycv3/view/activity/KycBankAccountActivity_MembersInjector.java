/*
 * Sets the shared view model field of the bank account activity: injectMembers resolves the
 * provider once per call and hands the value to the static setter, which can also be used with a
 * ready instance.
 */
package com.jalbenex.feature.kycv3.view.activity;

import com.jalbenex.feature.kyc.base.KycSharedViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KycBankAccountActivity_MembersInjector implements MembersInjector<KycBankAccountActivity> {
  public Provider<KycSharedViewModel> sharedViewModelProvider;

  @Override
  public void injectMembers(KycBankAccountActivity instance) {
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv3.view.activity.KycBankAccountActivity.sharedViewModel")
  public static void injectSharedViewModel(KycBankAccountActivity instance,
      KycSharedViewModel sharedViewModel) {
    // A plain field write, so the field must be visible from this class and is never checked for
    // null here.
    instance.sharedViewModel = sharedViewModel;
  }
}
