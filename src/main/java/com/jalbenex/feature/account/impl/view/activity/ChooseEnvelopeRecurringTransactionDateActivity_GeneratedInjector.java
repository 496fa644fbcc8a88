/*
 * Declares the hook through which the activity-level component fills the injectable members of
 * ChooseEnvelopeRecurringTransactionDateActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because of InstallIn(ActivityComponent.class), each activity component offers this method, and
 * Hilt_ChooseEnvelopeRecurringTransactionDateActivity casts its component to this type to call it.
 */
@OriginatingElement(
    topLevelClass = ChooseEnvelopeRecurringTransactionDateActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChooseEnvelopeRecurringTransactionDateActivity_GeneratedInjector {
  void inject(ChooseEnvelopeRecurringTransactionDateActivity chooseEnvelopeRecurringTransactionDateActivity);
}
