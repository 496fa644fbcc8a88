/*
 * Declares the injection method that Hilt's activity component implements, letting
 * Hilt_ConciergeActivity fill ConciergeActivity's injected fields by casting its generated
 * component to this interface.
 */
package com.jalbenex.feature.concierge.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for Hilt. */
@OriginatingElement(
    topLevelClass = ConciergeActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ConciergeActivity_GeneratedInjector {
  void inject(ConciergeActivity conciergeActivity);
}
