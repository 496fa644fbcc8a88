/*
 * Dagger factory that builds an NFCHelper from the Context returned by contextProvider, which
 * carries the application-context qualifier; the class records Singleton scope metadata.
 */
package com.jalbenex.core.platform.nfc;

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
public final class NFCHelper_Factory implements Factory<NFCHelper> {
  public Provider<Context> contextProvider;

  @Override
  public NFCHelper get() {
    // This factory keeps no instance, so each call here creates a new NFCHelper.
    return newInstance(contextProvider.get());
  }

  public static NFCHelper newInstance(Context context) {
    return new NFCHelper(context);
  }
}
