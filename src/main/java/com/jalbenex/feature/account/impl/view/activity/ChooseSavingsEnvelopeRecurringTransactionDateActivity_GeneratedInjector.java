/*
 * Declares the hook through which the activity-level component fills the injectable members of
 * ChooseSavingsEnvelopeRecurringTransactionDateActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseSavingsEnvelopeRecurringTransactionDateActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChooseSavingsEnvelopeRecurringTransactionDateActivity_GeneratedInjector {
  /**
   * Hilt_ChooseSavingsEnvelopeRecurringTransactionDateActivity casts its component to this
   * interface and calls this method with the concrete activity.
   */
  void inject(
      ChooseSavingsEnvelopeRecurringTransactionDateActivity chooseSavingsEnvelopeRecurringTransactionDateActivity);
}
