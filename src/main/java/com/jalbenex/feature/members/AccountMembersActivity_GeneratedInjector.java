/*
 * Declares the entry point through which the activity component injects an AccountMembersActivity;
 * Hilt_AccountMembersActivity casts its component to this type and calls inject.
 */
package com.jalbenex.feature.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMembersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountMembersActivity_GeneratedInjector {
  void inject(AccountMembersActivity activity);
}
