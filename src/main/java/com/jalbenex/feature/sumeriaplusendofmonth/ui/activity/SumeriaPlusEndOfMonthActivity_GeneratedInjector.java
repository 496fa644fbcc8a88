/*
 * Entry-point interface installed in the activity component; its single method fills the
 * activity's injected fields and is reached by casting the generated component in the base
 * activity.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SumeriaPlusEndOfMonthActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SumeriaPlusEndOfMonthActivity_GeneratedInjector {
  void injectActivity(SumeriaPlusEndOfMonthActivity activity);
}
