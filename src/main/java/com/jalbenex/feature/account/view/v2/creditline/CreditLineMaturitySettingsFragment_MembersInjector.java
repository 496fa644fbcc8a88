package com.jalbenex.feature.account.view.v2.creditline;

import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreditLineMaturitySettingsFragment_MembersInjector implements MembersInjector<CreditLineMaturitySettingsFragment> {
  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.creditline.CreditLineMaturitySettingsFragment.eventTracker")
  public static void injectEventTracker(CreditLineMaturitySettingsFragment instance,
      CreditLineEventTracker eventTracker) {
    // This writes the field directly, so eventTracker must stay non-private in
    // CreditLineMaturitySettingsFragment and keep exactly this name.
    instance.eventTracker = eventTracker;
  }
}
