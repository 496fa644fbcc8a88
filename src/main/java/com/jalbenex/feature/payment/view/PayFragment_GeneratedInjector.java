/*
 * Declares the Hilt entry point, installed in the FragmentComponent, that injects a PayFragment's
 * fields; Hilt_PayFragment.inject() casts the fragment's component to this interface to call it.
 */
package com.jalbenex.feature.payment.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}
