/*
 * Hilt entry point in the activity component. Its one method fills a LydiaIbanActivity's
 * injectable fields, and Hilt_LydiaIbanActivity.inject() calls it.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaIbanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaIbanActivity_GeneratedInjector {
  void injectLydiaIbanActivity(LydiaIbanActivity lydiaIbanActivity);
}
