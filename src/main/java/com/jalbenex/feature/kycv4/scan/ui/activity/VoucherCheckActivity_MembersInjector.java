/*
 * Writes the kycInternalNavigator field of a VoucherCheckActivity. injectMembers takes one
 * navigator from navigatorProvider and passes it to the static setter, which other code can also
 * call directly to set the field.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity;

import com.jalbenex.feature.kyc.KycInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class VoucherCheckActivity_MembersInjector implements MembersInjector<VoucherCheckActivity> {
  public Provider<KycInternalNavigator> navigatorProvider;

  @Override
  public void injectMembers(VoucherCheckActivity instance) {
    // The provider is queried on every call, so each activity gets whatever navigatorProvider
    // returns at that moment.
    injectKycInternalNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherCheckActivity.kycInternalNavigator")
  public static void injectKycInternalNavigator(VoucherCheckActivity activity, KycInternalNavigator navigator) {
    activity.kycInternalNavigator = navigator;
  }
}
