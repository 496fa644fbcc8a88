/*
 * Declares the entry point that the activity's Hilt component implements, so the activity's base
 * class can cast that component and ask it to fill its own fields.
 */
package com.jalbenex.feature.contextualhelp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContextualHelpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContextualHelpActivity_GeneratedInjector {
  void injectActivity(ContextualHelpActivity contextualHelpActivity);
}
