/*
 * Declares the activity-component entry point that Hilt_BlockedAccountActivity uses to inject
 * BlockedAccountActivity.
 */
package com.jalbenex.feature.login.revamp.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link BlockedAccountActivity}.
 */
@OriginatingElement(topLevelClass = BlockedAccountActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface BlockedAccountActivity_GeneratedInjector {
  void inject(BlockedAccountActivity activity);
}
