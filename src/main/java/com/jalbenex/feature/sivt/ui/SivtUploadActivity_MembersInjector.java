/*
 * Fills SivtUploadActivity's pkiErrorResolver field. injectMembers draws one resolver from
 * pkiErrorResolverProvider per call and delegates to the static setter, which writes the field
 * directly, so that field must be accessible from this package.
 */
package com.jalbenex.feature.sivt.ui;

import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class SivtUploadActivity_MembersInjector implements MembersInjector<SivtUploadActivity> {
  public Provider<PkiErrorResolver> pkiErrorResolverProvider;

  @Override
  public void injectMembers(SivtUploadActivity instance) {
    injectPkiErrorResolver(instance, pkiErrorResolverProvider.get());
  }

  /**
   * The static form lets callers assign a resolver they already hold without going through a
   * provider.
   */
  @InjectedFieldSignature("com.jalbenex.feature.sivt.ui.SivtUploadActivity.pkiErrorResolver")
  public static void injectPkiErrorResolver(SivtUploadActivity instance,
      PkiErrorResolver pkiErrorResolver) {
    instance.pkiErrorResolver = pkiErrorResolver;
  }
}
