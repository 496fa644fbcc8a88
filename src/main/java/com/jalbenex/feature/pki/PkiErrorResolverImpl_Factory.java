/*
 * Builds PkiErrorResolverImpl objects for injection: get() pulls a CheckAuthNavigator, a
 * PkiEnrollImpl and a PkiRefreshKeys from the three provider fields and passes them to
 * newInstance, which calls the constructor. All three fields must be set before get() runs.
 */
package com.jalbenex.feature.pki;

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.pki.domain.usecase.PkiEnrollImpl;
import com.jalbenex.feature.pki.domain.usecase.PkiRefreshKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PkiErrorResolverImpl_Factory implements Factory<PkiErrorResolverImpl> {
  public Provider<CheckAuthNavigator> navigatorProvider;

  public Provider<PkiEnrollImpl> enrollProvider;

  public Provider<PkiRefreshKeys> refreshKeysProvider;

  @Override
  public PkiErrorResolverImpl get() {
    // Java evaluates arguments left to right, so the navigator is fetched before the enroll and
    // refresh-keys objects, and every call constructs a new resolver.
    return newInstance(navigatorProvider.get(), enrollProvider.get(), refreshKeysProvider.get());
  }

  public static PkiErrorResolverImpl newInstance(CheckAuthNavigator navigator,
      PkiEnrollImpl enroll, PkiRefreshKeys refreshKeys) {
    return new PkiErrorResolverImpl(navigator, enroll, refreshKeys);
  }
}
