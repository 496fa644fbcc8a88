/*
 * Hilt entry point in the activity component. Its one method fills a LydiaIbansActivity's
 * injectable fields, and Hilt_LydiaIbansActivity.inject() calls it.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaIbansActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaIbansActivity_GeneratedInjector {
  void injectLydiaIbansActivity(LydiaIbansActivity lydiaIbansActivity);
}
