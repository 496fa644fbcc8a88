/*
 * Entry point in ActivityComponent whose inject fills ChooseBankConnectAccountsActivity's members;
 * Hilt_ChooseBankConnectAccountsActivity.inject() casts the activity's component to this interface
 * and calls it.
 */
package com.jalbenex.feature.bankconnect.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseBankConnectAccountsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseBankConnectAccountsActivity_GeneratedInjector {
  void inject(ChooseBankConnectAccountsActivity chooseBankConnectAccountsActivity);
}
