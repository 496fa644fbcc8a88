/*
 * Entry point in the activity component; Hilt_SubAccountActivity casts its component here to fill
 * a SubAccountActivity's fields.
 */
package com.jalbenex.feature.account.view.v2.sub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SubAccountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubAccountActivity_GeneratedInjector {
  void injectSubAccountActivity(SubAccountActivity subAccountActivity);
}
