/*
 * Hilt entry point in ActivityComponent. Hilt_LydiaCardRenewInitActivity.inject casts the
 * generated component to it and calls injectLydiaCardRenewInitActivity to fill the activity.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardRenewInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardRenewInitActivity_GeneratedInjector {
  void injectLydiaCardRenewInitActivity(LydiaCardRenewInitActivity _activity);
}
