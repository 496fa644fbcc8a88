/*
 * Declares the entry point, installed in the activity component, through which an
 * AccountMoneyAlertsActivity gets its members injected.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountMoneyAlertsActivity.class
)
@GeneratedEntryPoint
public interface AccountMoneyAlertsActivity_GeneratedInjector {
  /**
   * Called by Hilt_AccountMoneyAlertsActivity after it casts its component to this interface.
   */
  void injectActivity(AccountMoneyAlertsActivity accountMoneyAlertsActivity);
}
