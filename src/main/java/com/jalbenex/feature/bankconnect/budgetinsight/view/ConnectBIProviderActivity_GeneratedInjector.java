/*
 * Entry point installed in the ActivityComponent. Hilt_ConnectBIProviderActivity.inject() casts
 * its generated component to this interface and calls injectConnectBIProviderActivity, which fills
 * that activity's injected members.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectBIProviderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConnectBIProviderActivity_GeneratedInjector {
  void injectConnectBIProviderActivity(ConnectBIProviderActivity connectBIProviderActivity);
}
