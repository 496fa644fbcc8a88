package com.jalbenex.feature.styleguide.view.molecules;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumSearchFieldActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumSearchFieldActivity_GeneratedInjector {
  /**
   * Hilt_ElectrumSearchFieldActivity calls this on the activity component, passing in the activity
   * itself.
   */
  void inject(ElectrumSearchFieldActivity electrumSearchFieldActivity);
}
