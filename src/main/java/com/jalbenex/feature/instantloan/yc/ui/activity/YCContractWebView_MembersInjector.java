/*
 * Fills YCContractWebView's injected field. injectMembers resolves a CreditLineEventTracker from
 * trackerProvider and stores it through the static helper, which writes the activity field
 * directly.
 */
package com.jalbenex.feature.instantloan.yc.ui.activity;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class YCContractWebView_MembersInjector implements MembersInjector<YCContractWebView> {
  public Provider<CreditLineEventTracker> trackerProvider;

  @Override
  public void injectMembers(YCContractWebView instance) {
    injectCreditLineEventTracker(instance, trackerProvider.get());
  }

  /**
   * The annotation names the exact field written. The helper is static, so the tracker can also be
   * set without a provider.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.yc.ui.activity.YCContractWebView.creditLineEventTracker")
  public static void injectCreditLineEventTracker(YCContractWebView instance,
      CreditLineEventTracker tracker) {
    instance.creditLineEventTracker = tracker;
  }
}
