/*
 * Copies four dependencies into fields of a KycVideoScanPickerActivity. injectMembers pulls one
 * value from each provider field and hands it to a static setter, which assigns the matching
 * activity field. The provider fields must be assigned before injectMembers runs, because each is
 * dereferenced without a null check. Each static setter can also be called on its own to set a
 * single field.
 */
package com.jalbenex.feature.kycv4.picker.view;

import com.jalbenex.feature.kyc.KycInternalNavigator;
import com.jalbenex.feature.kycv3.tracking.KycVideoScanTracker;
import com.jalbenex.feature.kycv4.VoucherScanNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KycVideoScanPickerActivity_MembersInjector implements MembersInjector<KycVideoScanPickerActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, so an unscoped binding gives
   * each activity instance its own object.
   */
  public Provider<KycVideoScanTracker> tracker;

  public Provider<VoucherScanNavigator> voucherScanNavigator;

  public Provider<KycInternalNavigator> internalNavigator;

  public Provider<FlippingState> flippingState;

  @Override
  public void injectMembers(KycVideoScanPickerActivity instance) {
    // Fields are set in the order tracker, voucher navigator, internal navigator, flipping state;
    // a provider that throws leaves the later fields unset.
    injectTracker(instance, tracker.get());
    injectVoucherScanNavigator(instance, voucherScanNavigator.get());
    injectKycInternalNavigator(instance, internalNavigator.get());
    injectFlippingState(instance, flippingState.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.picker.view.KycVideoScanPickerActivity.tracker")
  public static void injectTracker(KycVideoScanPickerActivity instance, KycVideoScanTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.picker.view.KycVideoScanPickerActivity.voucherScanNavigator")
  public static void injectVoucherScanNavigator(KycVideoScanPickerActivity instance,
      VoucherScanNavigator voucherScanNavigator) {
    instance.voucherScanNavigator = voucherScanNavigator;
  }

  /**
   * The field written is kycInternalNavigator, while the provider field and parameter are named
   * internalNavigator.
   */
  @InjectedFieldSignature("com.jalbenex.feature.kycv4.picker.view.KycVideoScanPickerActivity.kycInternalNavigator")
  public static void injectKycInternalNavigator(KycVideoScanPickerActivity instance,
      KycInternalNavigator internalNavigator) {
    instance.kycInternalNavigator = internalNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.picker.view.KycVideoScanPickerActivity.flippingState")
  public static void injectFlippingState(KycVideoScanPickerActivity instance,
      FlippingState flippingState) {
    instance.flippingState = flippingState;
  }
}
