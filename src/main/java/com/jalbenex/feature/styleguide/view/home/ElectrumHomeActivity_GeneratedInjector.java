/*
 * Declares the Hilt entry point in the activity component that fills the members of
 * ElectrumHomeActivity.
 */
package com.jalbenex.feature.styleguide.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumHomeActivity_GeneratedInjector {
  /**
   * Hilt_ElectrumHomeActivity reaches this through the activity component and passes in the
   * activity itself.
   */
  void inject(ElectrumHomeActivity electrumHomeActivity);
}
