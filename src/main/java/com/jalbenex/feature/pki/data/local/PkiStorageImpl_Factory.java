/*
 * Creates a PkiStorageImpl from the Context returned by contextProvider, and each get() call
 * constructs a new storage object.
 */
package com.jalbenex.feature.pki.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PkiStorageImpl_Factory implements Factory<PkiStorageImpl> {
  public Provider<Context> contextProvider;

  @Override
  public PkiStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PkiStorageImpl newInstance(Context context) {
    return new PkiStorageImpl(context);
  }
}
