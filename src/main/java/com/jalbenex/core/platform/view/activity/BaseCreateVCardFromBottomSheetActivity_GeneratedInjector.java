/*
 * Entry point that the activity component implements so a BaseCreateVCardFromBottomSheetActivity
 * can be injected; Hilt_BaseCreateVCardFromBottomSheetActivity casts its component to this type
 * and calls the method.
 */
package com.jalbenex.core.platform.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseCreateVCardFromBottomSheetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseCreateVCardFromBottomSheetActivity_GeneratedInjector {
  void injectBaseCreateVCardFromBottomSheetActivity(BaseCreateVCardFromBottomSheetActivity baseCreateVCardFromBottomSheetActivity);
}
