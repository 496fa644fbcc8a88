/*
 * Declares the entry point, installed in ActivityComponent, through which each activity component
 * injects the members of an AccountContributorsActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountContributorsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AccountContributorsActivity_GeneratedInjector {
  void inject(AccountContributorsActivity accountContributorsActivity);
}
