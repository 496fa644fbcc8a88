/*
 * Hilt entry point installed in ActivityComponent. The generated activity component implements
 * this method, and Hilt_ContactlessInitActivity.inject casts the component to this type to inject
 * the activity.
 */
package com.jalbenex.feature.lydiacard.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactlessInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactlessInitActivity_GeneratedInjector {
  void injectContactlessInitActivity(ContactlessInitActivity _activity);
}
