/*
 * Exposes PkiModule's providePkiEnroll binding as a Factory for the PkiEnroll interface: get()
 * fetches a PkiEnrollImpl from implProvider and the module returns it typed as PkiEnroll. Both
 * fields must be set beforehand.
 */
package com.jalbenex.feature.pki.di;

import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll;
import com.jalbenex.feature.pki.domain.usecase.PkiEnrollImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PkiModule_ProvidePkiEnrollFactory implements Factory<PkiEnroll> {
  public PkiModule module;

  public Provider<PkiEnrollImpl> implProvider;

  @Override
  public PkiEnroll get() {
    return providePkiEnroll(module, implProvider.get());
  }

  public static PkiEnroll providePkiEnroll(PkiModule instance, PkiEnrollImpl impl) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // handed to a PkiEnroll consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePkiEnroll(impl));
  }
}
