/*
 * Supplies GetReceiptPdf by passing the GetReceiptPdfImpl from provider to the module's
 * providesGetReceiptPdf method. module and provider must be set before get().
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.usecase.GetReceiptPdf;
import com.jalbenex.feature.history.usecase.GetReceiptPdfImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryModuleSingleton_ProvidesGetReceiptPdfFactory implements Factory<GetReceiptPdf> {
  public HistoryModuleSingleton module;

  public Provider<GetReceiptPdfImpl> provider;

  @Override
  public GetReceiptPdf get() {
    // Nothing is retained between calls; every call re-reads both fields.
    return providesGetReceiptPdf(module, provider.get());
  }

  public static GetReceiptPdf providesGetReceiptPdf(HistoryModuleSingleton instance,
      GetReceiptPdfImpl impl) {
    // The not-null check turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetReceiptPdf(impl));
  }
}
