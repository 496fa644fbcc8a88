/*
 * Entry point through which the base activity's inject() hands itself to the activity component to
 * receive its fields. InstallIn merges it into ActivityComponent.
 */
package com.jalbenex.feature.lydiacardwidget.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardWidgetWalletDesignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardWidgetWalletDesignActivity_GeneratedInjector {
  void injectActivity(LydiaCardWidgetWalletDesignActivity arg0);
}
