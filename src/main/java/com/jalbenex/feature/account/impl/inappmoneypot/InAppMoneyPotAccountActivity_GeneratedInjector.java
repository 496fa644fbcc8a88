/*
 * Declares the activity-scoped entry point that Hilt_InAppMoneyPotAccountActivity.inject reaches
 * by casting the generated component to this interface and then calling inject with the activity.
 */
package com.jalbenex.feature.account.impl.inappmoneypot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InAppMoneyPotAccountActivity.class)
@GeneratedEntryPoint
public interface InAppMoneyPotAccountActivity_GeneratedInjector {
  void inject(InAppMoneyPotAccountActivity holder);
}
