/*
 * Creates IbanNetworkRepository objects. get() resolves the IbanService, the
 * LydiaExternalDirectory and the application Context from their providers and passes them through
 * newInstance to the constructor. The three providers must be set before get() is called. No
 * instance is kept, so each call yields a new repository.
 */
package com.jalbenex.feature.iban.impl.data.network;

import android.content.Context;

import com.jalbenex.core.platform.file.LydiaExternalDirectory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IbanNetworkRepository_Factory implements Factory<IbanNetworkRepository> {
  public Provider<IbanService> ibanServiceProvider;

  public Provider<LydiaExternalDirectory> directoryProvider;

  // Supplies the Context tagged with the application-context qualifier.
  public Provider<Context> contextProvider;

  @Override
  public IbanNetworkRepository get() {
    // Evaluated left to right to match the constructor's parameters: service, directory, context.
    return newInstance(ibanServiceProvider.get(), directoryProvider.get(), contextProvider.get());
  }

  public static IbanNetworkRepository newInstance(IbanService ibanService,
      LydiaExternalDirectory directory, Context context) {
    return new IbanNetworkRepository(ibanService, directory, context);
  }
}
