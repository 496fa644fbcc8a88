/*
 * Declares the Hilt entry point in the activity component that fills
 * ElectrumExpandableCardActivity's injected members.
 */
package com.jalbenex.feature.styleguide.view.organism;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumExpandableCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumExpandableCardActivity_GeneratedInjector {
  /**
   * Hilt_ElectrumExpandableCardActivity invokes this on the activity component, passing the
   * activity it belongs to.
   */
  void inject(ElectrumExpandableCardActivity electrumExpandableCardActivity);
}
