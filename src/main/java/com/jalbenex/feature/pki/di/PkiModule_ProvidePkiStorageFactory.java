/*
 * Produces the PkiStorage binding by passing the PkiStorageImpl from implProvider to
 * PkiModule.providePkiStorage and checking that the result is non-null.
 */
package com.jalbenex.feature.pki.di;

import com.jalbenex.feature.pki.data.local.PkiStorage;
import com.jalbenex.feature.pki.data.local.PkiStorageImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata; this class keeps no cached instance, so a
 * direct get() call runs the module method each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PkiModule_ProvidePkiStorageFactory implements Factory<PkiStorage> {
  public PkiModule module;

  public Provider<PkiStorageImpl> implProvider;

  @Override
  public PkiStorage get() {
    return providePkiStorage(module, implProvider.get());
  }

  public static PkiStorage providePkiStorage(PkiModule instance, PkiStorageImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePkiStorage(impl));
  }
}
