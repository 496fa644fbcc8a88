/*
 * Declares the entry point, installed in the activity component, through which Hilt injects the
 * fields of a BankStatementsListActivity by calling inject().
 */
package com.jalbenex.feature.bankstatement.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankStatementsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankStatementsListActivity_GeneratedInjector {
  void inject(BankStatementsListActivity bankStatementsListActivity);
}
