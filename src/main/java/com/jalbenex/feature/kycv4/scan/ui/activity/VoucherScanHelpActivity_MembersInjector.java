/*
 * Sets the tracker field of a VoucherScanHelpActivity. injectMembers pulls a
 * VoucherScanTrackingManager from managerProvider and writes it through the static injectTracker
 * setter, which can also be called on its own.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity;

import com.jalbenex.feature.kycv4.scan.tracking.VoucherScanTrackingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class VoucherScanHelpActivity_MembersInjector implements MembersInjector<VoucherScanHelpActivity> {
  public Provider<VoucherScanTrackingManager> managerProvider;

  @Override
  public void injectMembers(VoucherScanHelpActivity instance) {
    // The provider is read on every injection, so each activity gets the manager returned at that
    // moment.
    injectTracker(instance, managerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanHelpActivity.tracker")
  public static void injectTracker(VoucherScanHelpActivity activity, VoucherScanTrackingManager manager) {
    activity.tracker = manager;
  }
}
