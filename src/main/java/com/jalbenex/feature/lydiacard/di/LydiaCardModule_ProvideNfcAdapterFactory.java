/*
 * Asks LydiaCardModule for an Optional<NfcAdapter> built from the application-qualified Context.
 */
package com.jalbenex.feature.lydiacard.di;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideNfcAdapterFactory implements Factory<Optional<NfcAdapter>> {
  public LydiaCardModule module;

  public Provider<Context> provider;

  public static Optional<NfcAdapter> provideNfcAdapter(LydiaCardModule instance, Context context) {
    // The null check covers only the Optional itself. An absent Optional passes, while a null
    // return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcAdapter(context));
  }

  @Override
  public Optional<NfcAdapter> get() {
    // No result is kept. Each call reads provider and calls the module again.
    return provideNfcAdapter(module, provider.get());
  }
}
