/*
 * Declares the Hilt entry point in the activity component that fills the members of
 * ElectrumTypeComponentsActivity.
 */
package com.jalbenex.feature.styleguide.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumTypeComponentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumTypeComponentsActivity_GeneratedInjector {
  /**
   * Hilt_ElectrumTypeComponentsActivity calls this on the activity component with the activity
   * itself.
   */
  void inject(ElectrumTypeComponentsActivity electrumTypeComponentsActivity);
}
