/*
 * Hilt entry point installed in the activity component. Its inject method fills the injected
 * fields of an AccountsForBotActivity, and Hilt_AccountsForBotActivity casts the component to this
 * interface.
 */
package com.jalbenex.feature.helpbot.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountsForBotActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface AccountsForBotActivity_GeneratedInjector {
  void inject(AccountsForBotActivity accountsForBotActivity);
}
