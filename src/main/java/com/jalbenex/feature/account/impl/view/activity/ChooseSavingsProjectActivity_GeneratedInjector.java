/*
 * Lets the activity component inject ChooseSavingsProjectActivity through a single method.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseSavingsProjectActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChooseSavingsProjectActivity_GeneratedInjector {
  /**
   * Reached from Hilt_ChooseSavingsProjectActivity.inject, which calls it at most once per
   * activity instance.
   */
  void inject(ChooseSavingsProjectActivity chooseSavingsProjectActivity);
}
