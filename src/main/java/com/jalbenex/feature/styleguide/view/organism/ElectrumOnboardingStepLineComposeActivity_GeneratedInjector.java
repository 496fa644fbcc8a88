/*
 * Declares the Hilt entry point in the activity component through which
 * ElectrumOnboardingStepLineComposeActivity gets its injected members.
 */
package com.jalbenex.feature.styleguide.view.organism;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectrumOnboardingStepLineComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectrumOnboardingStepLineComposeActivity_GeneratedInjector {
  /**
   * Hilt_ElectrumOnboardingStepLineComposeActivity calls this on the activity component, passing
   * the activity itself.
   */
  void inject(ElectrumOnboardingStepLineComposeActivity electrumOnboardingStepLineComposeActivity);
}
