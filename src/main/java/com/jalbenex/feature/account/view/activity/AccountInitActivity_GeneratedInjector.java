/*
 * Declares the entry point, installed in ActivityComponent, that lets each activity component
 * inject the members of an AccountInitActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountInitActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AccountInitActivity_GeneratedInjector {
  void inject(AccountInitActivity accountInitActivity);
}
