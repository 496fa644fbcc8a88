/*
 * Exposes PkiModule's providePkiLocalRepository binding as a PkiRepository Factory: get() takes a
 * PkiLocalRepositoryImpl from implProvider and the module returns it typed as PkiRepository. Both
 * module and implProvider must be set before get() runs.
 */
package com.jalbenex.feature.pki.di;

import com.jalbenex.feature.pki.data.local.PkiLocalRepositoryImpl;
import com.jalbenex.feature.pki.data.network.PkiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class PkiModule_ProvidePkiLocalRepositoryFactory implements Factory<PkiRepository> {
  public PkiModule module;

  public Provider<PkiLocalRepositoryImpl> implProvider;

  @Override
  public PkiRepository get() {
    return providePkiLocalRepository(module, implProvider.get());
  }

  /**
   * A null return from the module method fails here with a NullPointerException.
   */
  public static PkiRepository providePkiLocalRepository(PkiModule instance, PkiLocalRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePkiLocalRepository(impl));
  }
}
