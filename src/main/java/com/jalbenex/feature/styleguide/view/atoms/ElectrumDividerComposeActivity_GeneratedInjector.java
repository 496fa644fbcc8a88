/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ElectrumDividerComposeActivity receives its injected members.
 */
package com.jalbenex.feature.styleguide.view.atoms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumDividerComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumDividerComposeActivity_GeneratedInjector {
  /**
   * Hilt_ElectrumDividerComposeActivity calls this on the activity component, passing the activity
   * itself so its members get filled.
   */
  void inject(ElectrumDividerComposeActivity electrumDividerComposeActivity);
}
