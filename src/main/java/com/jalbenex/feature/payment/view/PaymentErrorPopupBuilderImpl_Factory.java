/*
 * Builds PaymentErrorPopupBuilderImpl, which takes no dependencies, so get() just calls the
 * no-argument constructor through newInstance and returns a new object each time.
 */
package com.jalbenex.feature.payment.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentErrorPopupBuilderImpl_Factory implements Factory<PaymentErrorPopupBuilderImpl> {
  @Override
  public PaymentErrorPopupBuilderImpl get() {
    return newInstance();
  }

  public static PaymentErrorPopupBuilderImpl newInstance() {
    return new PaymentErrorPopupBuilderImpl();
  }

  /**
   * Holds one shared instance of this stateless factory, created when the holder class is first
   * loaded.
   */
  public static final class InstanceHolder {
    public static final PaymentErrorPopupBuilderImpl_Factory INSTANCE = new PaymentErrorPopupBuilderImpl_Factory();
  }
}
