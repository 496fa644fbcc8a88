/*
 * Exposes PkiModule's providePkiClear binding as a Factory for the PkiClear interface: get() takes
 * a PkiClearImpl from implProvider and lets the module return it as PkiClear. Both module and
 * implProvider must be set before use.
 */
package com.jalbenex.feature.pki.di;

import com.jalbenex.feature.pki.api.domain.usecase.PkiClear;
import com.jalbenex.feature.pki.domain.usecase.PkiClearImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PkiModule_ProvidePkiClearFactory implements Factory<PkiClear> {
  public PkiModule module;

  public Provider<PkiClearImpl> implProvider;

  @Override
  public PkiClear get() {
    return providePkiClear(module, implProvider.get());
  }

  public static PkiClear providePkiClear(PkiModule instance, PkiClearImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a PkiClear consumer never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePkiClear(impl));
  }
}
