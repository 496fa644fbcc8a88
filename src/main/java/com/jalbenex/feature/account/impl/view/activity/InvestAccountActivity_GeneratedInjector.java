/*
 * Gives the activity component a method that injects an InvestAccountActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestAccountActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface InvestAccountActivity_GeneratedInjector {
  /**
   * Hilt_InvestAccountActivity casts its component to this interface and calls this method with
   * itself.
   */
  void inject(InvestAccountActivity investAccountActivity);
}
