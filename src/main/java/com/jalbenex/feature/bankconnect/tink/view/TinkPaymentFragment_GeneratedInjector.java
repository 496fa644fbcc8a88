/*
 * Entry point installed in FragmentComponent. The Hilt base fragment casts its component to this
 * interface to inject TinkPaymentFragment's members.
 */
package com.jalbenex.feature.bankconnect.tink.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TinkPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TinkPaymentFragment_GeneratedInjector {
  void injectTinkPaymentFragment(TinkPaymentFragment tinkPaymentFragment);
}
