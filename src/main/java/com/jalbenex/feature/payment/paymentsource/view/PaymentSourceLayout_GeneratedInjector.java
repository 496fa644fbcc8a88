/*
 * Declares an entry point installed in ViewComponent. Hilt_PaymentSourceLayout casts its component
 * to this type and calls inject with itself.
 */
package com.jalbenex.feature.payment.paymentsource.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentSourceLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PaymentSourceLayout_GeneratedInjector {
  void inject(PaymentSourceLayout view);
}
