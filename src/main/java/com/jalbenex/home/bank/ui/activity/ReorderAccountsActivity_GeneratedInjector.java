/*
 * Entry-point interface in the activity component; Hilt_ReorderAccountsActivity casts its
 * generated component to this type and calls inject to fill a ReorderAccountsActivity's fields.
 */
package com.jalbenex.home.bank.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReorderAccountsActivity.class
)
@GeneratedEntryPoint
public interface ReorderAccountsActivity_GeneratedInjector {
  void inject(ReorderAccountsActivity reorderAccountsActivity);
}
