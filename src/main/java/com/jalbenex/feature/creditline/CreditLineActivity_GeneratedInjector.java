/*
 * Hilt entry point in the activity component. Its inject method fills CreditLineActivity's
 * injected members and is called from Hilt_CreditLineActivity.inject().
 */
package com.jalbenex.feature.creditline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditLineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditLineActivity_GeneratedInjector {
  void inject(CreditLineActivity unused);
}
