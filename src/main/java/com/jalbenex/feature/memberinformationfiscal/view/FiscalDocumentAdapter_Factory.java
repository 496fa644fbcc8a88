/*
 * Hands out FiscalDocumentAdapter objects with no dependencies; get() and newInstance each build a
 * new adapter, and InstanceHolder.INSTANCE offers one shared factory, though
 * ProfileFiscalActivity_MembersInjector calls newInstance directly.
 */
package com.jalbenex.feature.memberinformationfiscal.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FiscalDocumentAdapter_Factory implements Factory<FiscalDocumentAdapter> {
  @Override
  public FiscalDocumentAdapter get() {
    return newInstance();
  }

  public static FiscalDocumentAdapter newInstance() {
    return new FiscalDocumentAdapter();
  }

  public static final class InstanceHolder {
    public static final FiscalDocumentAdapter_Factory INSTANCE = new FiscalDocumentAdapter_Factory();
  }
}
