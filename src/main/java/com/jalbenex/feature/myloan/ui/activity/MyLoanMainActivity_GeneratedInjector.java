/*
 * Entry point in the activity component; Hilt_MyLoanMainActivity casts its component to this type
 * and calls injectNavigator to fill the activity's fields.
 */
package com.jalbenex.feature.myloan.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyLoanMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyLoanMainActivity_GeneratedInjector {
  void injectNavigator(MyLoanMainActivity activity);
}
