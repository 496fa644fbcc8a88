/*
 * Exposes an inject method on the activity component for ProjectPotsActivity.
 */
package com.jalbenex.feature.account.impl.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectPotsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ProjectPotsActivity_GeneratedInjector {
  /**
   * Hilt_ProjectPotsActivity casts its component to this interface and calls this method with the
   * concrete activity.
   */
  void inject(ProjectPotsActivity projectPotsActivity);
}
