/*
 * Supplies PendingTransferUiStateMapperImpl objects built from a Context provider qualified as the
 * application context, and the metadata records Singleton scope. get() does no caching: each call
 * resolves the Context and builds a new mapper. contextProvider must be assigned before get()
 * runs.
 */
package com.jalbenex.feature.pendingtransfer.ui.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingTransferUiStateMapperImpl_Factory implements Factory<PendingTransferUiStateMapperImpl> {
  public Provider<Context> contextProvider;

  @Override
  public PendingTransferUiStateMapperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PendingTransferUiStateMapperImpl newInstance(Context context) {
    return new PendingTransferUiStateMapperImpl(context);
  }
}
