/*
 * Hilt entry point in ActivityComponent. Hilt_LydiaCardHelpActivity.inject calls
 * injectLydiaCardHelpActivity on the generated component to fill the activity's injected fields.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaCardHelpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaCardHelpActivity_GeneratedInjector {
  void injectLydiaCardHelpActivity(LydiaCardHelpActivity _activity);
}
