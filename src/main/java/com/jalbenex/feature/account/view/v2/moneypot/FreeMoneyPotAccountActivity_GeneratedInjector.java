/*
 * Activity-component entry point. Hilt_FreeMoneyPotAccountActivity reaches it by casting its
 * component, and its one method fills a FreeMoneyPotAccountActivity's fields.
 */
package com.jalbenex.feature.account.view.v2.moneypot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FreeMoneyPotAccountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FreeMoneyPotAccountActivity_GeneratedInjector {
  void injectFreeMoneyPotAccountActivity(FreeMoneyPotAccountActivity freeMoneyPotAccountActivity);
}
