/*
 * Entry point installed in the FragmentComponent. Hilt_ConnectBIProviderByFieldsFragment.inject()
 * casts generatedComponent() to this interface and calls injectConnectBIProviderByFieldsFragment
 * at most once per fragment instance.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectBIProviderByFieldsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectBIProviderByFieldsFragment_GeneratedInjector {
  void injectConnectBIProviderByFieldsFragment(
      ConnectBIProviderByFieldsFragment connectBIProviderByFieldsFragment);
}
