package com.jalbenex.feature.transaction.network.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyChangePaymentSource_Factory implements Factory<LegacyChangePaymentSource> {
  @Override
  public LegacyChangePaymentSource get() {
    return newInstance();
  }

  public static LegacyChangePaymentSource newInstance() {
    return new LegacyChangePaymentSource();
  }

  /**
   * Shares one stateless factory, but every get() through it still builds a separate
   * LegacyChangePaymentSource.
   */
  public static final class InstanceHolder {
    public static final LegacyChangePaymentSource_Factory INSTANCE = new LegacyChangePaymentSource_Factory();
  }
}
