package com.jalbenex.feature.account.view.v2.creditline;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreditLineAccountActivity_MembersInjector implements MembersInjector<CreditLineAccountActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.creditline.CreditLineAccountActivity.eventTracker")
  public static void injectEventTracker(CreditLineAccountActivity instance,
      CreditLineEventTracker eventTracker) {
    // This writes the field directly, so eventTracker must stay non-private in
    // CreditLineAccountActivity and keep exactly this name.
    instance.eventTracker = eventTracker;
  }
}
