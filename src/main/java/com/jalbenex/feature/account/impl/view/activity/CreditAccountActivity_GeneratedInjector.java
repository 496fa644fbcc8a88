/*
 * Gives the activity component a method that injects a CreditAccountActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditAccountActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CreditAccountActivity_GeneratedInjector {
  /**
   * Hilt_CreditAccountActivity casts its component to this interface and calls this method with
   * itself.
   */
  void inject(CreditAccountActivity creditAccountActivity);
}
