/*
 * Supplies the setter that writes an AccountTracker straight into the accountTracker field of a
 * ManageEnvelopeActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import com.jalbenex.feature.account.view.tracking.AccountTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManageEnvelopeActivity_MembersInjector implements MembersInjector<ManageEnvelopeActivity> {
  @Override
  public void injectMembers(ManageEnvelopeActivity instance) {
    // Members are injected through the static method below.
  }

  /**
   * The annotation names the exact field this setter writes. Since the field is assigned directly,
   * accountTracker cannot be private in ManageEnvelopeActivity.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.ManageEnvelopeActivity.accountTracker")
  public static void injectAccountTracker(ManageEnvelopeActivity instance, AccountTracker tracker) {
    instance.accountTracker = tracker;
  }
}
