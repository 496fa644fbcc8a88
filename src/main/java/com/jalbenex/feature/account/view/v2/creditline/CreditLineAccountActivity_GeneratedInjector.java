/*
 * Declares the entry point that the activity component implements, so
 * Hilt_CreditLineAccountActivity can cast its component to this interface and have
 * CreditLineAccountActivity's fields filled in.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CreditLineAccountActivity.class
)
public interface CreditLineAccountActivity_GeneratedInjector {
  void injectCreditLineAccountActivity(CreditLineAccountActivity creditLineAccountActivity);
}
