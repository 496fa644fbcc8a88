/*
 * Exposes PkiModule's providePkiErrorResolver binding as a Factory for the PkiErrorResolver
 * interface: get() obtains a PkiErrorResolverImpl from implProvider and the module returns it
 * under the interface type, so callers depend only on PkiErrorResolver.
 */
package com.jalbenex.feature.pki.di;

import com.jalbenex.feature.pki.PkiErrorResolverImpl;
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PkiModule_ProvidePkiErrorResolverFactory implements Factory<PkiErrorResolver> {
  public PkiModule module;

  public Provider<PkiErrorResolverImpl> implProvider;

  @Override
  public PkiErrorResolver get() {
    return providePkiErrorResolver(module, implProvider.get());
  }

  public static PkiErrorResolver providePkiErrorResolver(PkiModule instance, PkiErrorResolverImpl impl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePkiErrorResolver(impl));
  }
}
