/*
 * Declares the activity-component entry point that injects an AccountMoneyPotSettingsActivity's
 * members.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountMoneyPotSettingsActivity.class
)
@GeneratedEntryPoint
public interface AccountMoneyPotSettingsActivity_GeneratedInjector {
  /**
   * Hilt_AccountMoneyPotSettingsActivity casts its component to this interface to reach this call.
   */
  void injectActivity(AccountMoneyPotSettingsActivity accountMoneyPotSettingsActivity);
}
