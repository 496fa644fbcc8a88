/*
 * Declares the entry point, installed in ActivityComponent, through which each activity component
 * performs member injection on an AccountReloadAccountUnloadActivity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountReloadAccountUnloadActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AccountReloadAccountUnloadActivity_GeneratedInjector {
  void inject(AccountReloadAccountUnloadActivity accountReloadAccountUnloadActivity);
}
