/*
 * Declares an entry point installed in FragmentComponent. Hilt_PaymentSourceFragment casts its
 * component to this type to inject a PaymentSourceFragment.
 */
package com.jalbenex.feature.payment.paymentsource.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentSourceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentSourceFragment_GeneratedInjector {
  void inject(PaymentSourceFragment fragment);
}
