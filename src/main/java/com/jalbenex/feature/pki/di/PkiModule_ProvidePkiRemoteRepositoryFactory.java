/*
 * Exposes PkiModule's providePkiRemoteRepository binding as a PkiRepository Factory: get() takes a
 * PkiRemoteRepositoryImpl from implProvider and the module returns it typed as PkiRepository. Both
 * fields must be set before use.
 */
package com.jalbenex.feature.pki.di;

import com.jalbenex.feature.pki.data.network.PkiRepository;
import com.jalbenex.feature.pki.data.network.dto.PkiRemoteRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class PkiModule_ProvidePkiRemoteRepositoryFactory implements Factory<PkiRepository> {
  public PkiModule module;

  public Provider<PkiRemoteRepositoryImpl> implProvider;

  @Override
  public PkiRepository get() {
    return providePkiRemoteRepository(module, implProvider.get());
  }

  public static PkiRepository providePkiRemoteRepository(PkiModule instance, PkiRemoteRepositoryImpl impl) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePkiRemoteRepository(impl));
  }
}
