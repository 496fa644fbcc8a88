/*
 * Entry-point interface, installed in the activity component, whose single method injects the
 * success activity; that screen's base activity reaches it by casting its generated component.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SumeriaPlusEndOfMonthSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SumeriaPlusEndOfMonthSuccessActivity_GeneratedInjector {
  void injectSuccessActivity(SumeriaPlusEndOfMonthSuccessActivity activity);
}
