/*
 * Declares the entry point, installed in ActivityComponent, through which each activity component
 * injects the members of an ArchivedAccountsActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArchivedAccountsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ArchivedAccountsActivity_GeneratedInjector {
  void inject(ArchivedAccountsActivity archivedAccountsActivity);
}
