/*
 * Entry point installed in ActivityComponent through which Hilt_AccountStatementsActivity injects
 * the activity. The component implements inject(), which fills AccountStatementsActivity's
 * injected fields such as documentsTracker.
 */
package com.jalbenex.feature.documents.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
    value = ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = AccountStatementsActivity.class
)
public interface AccountStatementsActivity_GeneratedInjector {
  void inject(AccountStatementsActivity accountStatementsActivity);
}
