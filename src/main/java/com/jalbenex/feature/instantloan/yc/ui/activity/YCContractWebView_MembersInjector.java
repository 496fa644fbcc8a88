package com.jalbenex.feature.instantloan.yc.ui.activity;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class YCContractWebView_MembersInjector implements MembersInjector<YCContractWebView> {
  /**
   * The field is written directly, so tracker must stay non-private and keep the name given in the
   * signature.
   */
  @InjectedFieldSignature("com.jalbenex.feature.instantloan.yc.ui.activity.YCContractWebView.tracker")
  public static void injectTracker(YCContractWebView instance,
      CreditLineEventTracker tracker) {
    instance.tracker = tracker;
  }
}
