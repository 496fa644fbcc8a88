/*
 * Supplies the setter that puts an AccountTracker into a
 * ChooseEnvelopeRecurringTransactionDateActivity by writing its accountTracker field directly.
 */
package com.jalbenex.feature.account.impl.view.activity;

import com.jalbenex.feature.account.view.tracking.AccountTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChooseEnvelopeRecurringTransactionDateActivity_MembersInjector implements MembersInjector<ChooseEnvelopeRecurringTransactionDateActivity> {
  @Override
  public void injectMembers(ChooseEnvelopeRecurringTransactionDateActivity instance) {
    // Members are injected through the static method below.
  }

  /**
   * The annotation names the fully qualified field this method fills. Since the method assigns the
   * field itself, accountTracker must stay visible to this package and cannot become private.
   */
  @InjectedFieldSignature("com.jalbenex.feature.account.impl.view.activity.ChooseEnvelopeRecurringTransactionDateActivity.accountTracker")
  public static void injectAccountTracker(ChooseEnvelopeRecurringTransactionDateActivity instance,
      AccountTracker tracker) {
    // Whatever reference is passed is stored as is, so a null tracker leaves the field null.
    instance.accountTracker = tracker;
  }
}
