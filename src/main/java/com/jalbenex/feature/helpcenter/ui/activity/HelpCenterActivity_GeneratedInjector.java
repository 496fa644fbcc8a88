/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_HelpCenterActivity.inject() reaches by casting the component, to fill a
 * HelpCenterActivity's fields.
 */
package com.jalbenex.feature.helpcenter.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HelpCenterActivity_GeneratedInjector {
  void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity);
}
