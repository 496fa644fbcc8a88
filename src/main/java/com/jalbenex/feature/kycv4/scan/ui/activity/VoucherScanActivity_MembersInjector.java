/*
 * Fills seven fields of a VoucherScanActivity. injectMembers reads each provider once, in a fixed
 * order, and passes each value to a static setter that writes exactly one field. The setters are
 * public and static, so any single field can also be set on its own. No setter reads another
 * field, so the order matters only for when each provider is asked and for which fields are
 * already written if a provider throws.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity;

import com.jalbenex.feature.frameprocessing.domain.processor.FrameProcessor;
import com.jalbenex.feature.kyc.KycInternalNavigator;
import com.jalbenex.feature.kycv4.scan.VoucherScanCameraEngine;
import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingManager;
import com.jalbenex.feature.kycv4.scan.ui.VoucherScanNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class VoucherScanActivity_MembersInjector implements MembersInjector<VoucherScanActivity> {
  /**
   * Feeds frameProcessor, while processorProvider2 below feeds singleFrameProcessor. Both have the
   * same type, so swapping them would compile and silently put each processor in the other field.
   */
  public Provider<FrameProcessor> processorProvider;
  public Provider<FrameProcessor> processorProvider2;
  public Provider<VoucherScanCameraEngine> engineProvider;
  public Provider<VoucherScanTrackingManager> managerProvider;
  public Provider<FlippingState> stateProvider;
  /**
   * Supplies voucherScanNavigator. navigatorProvider2 supplies kycInternalNavigator, a different
   * type, so mixing these two up fails to compile.
   */
  public Provider<VoucherScanNavigator> navigatorProvider;
  public Provider<KycInternalNavigator> navigatorProvider2;

  @Override
  public void injectMembers(VoucherScanActivity instance) {
    // Each provider is queried just before its own field is written. If, for example,
    // engineProvider throws, frameProcessor and singleFrameProcessor are already set and the
    // remaining four fields stay unset.
    injectFrameProcessor(instance, processorProvider.get());
    injectSingleFrameProcessor(instance, processorProvider2.get());
    injectCameraEngine(instance, engineProvider.get());
    injectTrackingManager(instance, managerProvider.get());
    injectFlippingState(instance, stateProvider.get());
    injectVoucherScanNavigator(instance, navigatorProvider.get());
    injectKycInternalNavigator(instance, navigatorProvider2.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity.frameProcessor")
  public static void injectFrameProcessor(VoucherScanActivity activity, FrameProcessor processor) {
    activity.frameProcessor = processor;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity.singleFrameProcessor")
  public static void injectSingleFrameProcessor(VoucherScanActivity activity, FrameProcessor processor) {
    activity.singleFrameProcessor = processor;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity.cameraEngine")
  public static void injectCameraEngine(VoucherScanActivity activity, VoucherScanCameraEngine engine) {
    activity.cameraEngine = engine;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity.trackingManager")
  public static void injectTrackingManager(VoucherScanActivity activity, VoucherScanTrackingManager manager) {
    activity.trackingManager = manager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity.flippingState")
  public static void injectFlippingState(VoucherScanActivity activity, FlippingState state) {
    activity.flippingState = state;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity.voucherScanNavigator")
  public static void injectVoucherScanNavigator(VoucherScanActivity activity, VoucherScanNavigator navigator) {
    activity.voucherScanNavigator = navigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity.kycInternalNavigator")
  public static void injectKycInternalNavigator(VoucherScanActivity activity, KycInternalNavigator navigator) {
    activity.kycInternalNavigator = navigator;
  }
}
