/*
 * Entry point installed in the FragmentComponent through which the component fills the injected
 * fields of a ConnectBIProviderByWebAuthFragment, which include schemeUtils and tracker.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectBIProviderByWebAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectBIProviderByWebAuthFragment_GeneratedInjector {
  void injectConnectBIProviderByWebAuthFragment(
      ConnectBIProviderByWebAuthFragment connectBIProviderByWebAuthFragment);
}
