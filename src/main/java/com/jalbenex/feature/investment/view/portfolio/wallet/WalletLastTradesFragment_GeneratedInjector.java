/*
 * Entry point on the fragment component. Hilt_WalletLastTradesFragment casts its component to this
 * type so that inject can fill the fragment's fields on attach.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletLastTradesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletLastTradesFragment_GeneratedInjector {
  void inject(WalletLastTradesFragment walletLastTradesFragment);
}
