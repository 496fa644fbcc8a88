/*
 * Provides the BarcodeNavigator binding: get() takes a BarcodeNavigatorImpl from implProvider and
 * passes it to the module's provideBarcodeNavigator, whose result must be non-null or
 * checkNotNullFromProvides throws.
 */
package com.jalbenex.feature.barcode.core.di;

import com.jalbenex.feature.barcode.ui.BarcodeNavigator;
import com.jalbenex.feature.barcode.ui.BarcodeNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BarcodeModule_ProvideBarcodeNavigatorFactory implements Factory<BarcodeNavigator> {
  public BarcodeModule module;

  public Provider<BarcodeNavigatorImpl> implProvider;

  @Override
  public BarcodeNavigator get() {
    // The module field must be set before get() is called, otherwise calling
    // provideBarcodeNavigator on it fails with a NullPointerException.
    return provideBarcodeNavigator(module, implProvider.get());
  }

  public static BarcodeNavigator provideBarcodeNavigator(BarcodeModule instance, BarcodeNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeNavigator(impl));
  }
}
