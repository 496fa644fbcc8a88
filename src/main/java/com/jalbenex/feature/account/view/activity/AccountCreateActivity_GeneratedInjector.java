/*
 * Declares the entry point, installed in ActivityComponent, that lets each activity component
 * inject the members of an AccountCreateActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountCreateActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AccountCreateActivity_GeneratedInjector {
  void inject(AccountCreateActivity accountCreateActivity);
}
