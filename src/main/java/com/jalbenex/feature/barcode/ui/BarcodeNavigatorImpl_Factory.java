/*
 * Creates BarcodeNavigatorImpl with its no-argument constructor, making a new object on each
 * get(), while the stateless factory itself is shared through InstanceHolder.
 */
package com.jalbenex.feature.barcode.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BarcodeNavigatorImpl_Factory implements Factory<BarcodeNavigatorImpl> {
  @Override
  public BarcodeNavigatorImpl get() {
    return newInstance();
  }

  public static BarcodeNavigatorImpl newInstance() {
    return new BarcodeNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * This instance is created only when InstanceHolder is first accessed, so the shared factory
     * is built lazily.
     */
    public static final BarcodeNavigatorImpl_Factory INSTANCE = new BarcodeNavigatorImpl_Factory();
  }
}
