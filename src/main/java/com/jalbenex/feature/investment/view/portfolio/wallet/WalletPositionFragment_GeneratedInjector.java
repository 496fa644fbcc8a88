/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements this
 * interface, and code that holds the component casts it here to run field injection on a
 * WalletPositionFragment.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletPositionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletPositionFragment_GeneratedInjector {
  void injectWalletPositionFragment(WalletPositionFragment walletPositionFragment);
}
