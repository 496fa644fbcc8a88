/*
 * Entry point that Hilt installs in the activity component. Hilt_ContributorsActivity casts the
 * generated component to this interface and calls injectContributorsActivity to inject the
 * activity.
 */
package com.jalbenex.feature.account.impl.contributor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContributorsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContributorsActivity_GeneratedInjector {
  void injectContributorsActivity(ContributorsActivity contributorsActivity);
}
