/*
 * Fills two fields of a CreatePinCodeActivity, the shared preferences manager and the PKI error
 * resolver. injectMembers takes one value from each provider and hands it to the matching static
 * setter, which assigns the field directly.
 */
package com.jalbenex.feature.security.view.activity;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CreatePinCodeActivity_MembersInjector implements MembersInjector<CreatePinCodeActivity> {
  public Provider<SharedPreferencesManager> preferencesManagerProvider;
  public Provider<PkiErrorResolver> pkiErrorResolverProvider;

  @Override
  public void injectMembers(CreatePinCodeActivity instance) {
    // Both providers must be assigned before injectMembers runs; the preferences field is written
    // first, then the resolver, each from its own get call.
    injectSharedPreferencesManager(instance, preferencesManagerProvider.get());
    injectPkiErrorResolver(instance, pkiErrorResolverProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.security.view.activity.CreatePinCodeActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(CreatePinCodeActivity instance,
      SharedPreferencesManager preferencesManager) {
    instance.sharedPreferencesManager = preferencesManager;
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.security.view.activity.CreatePinCodeActivity.pkiErrorResolver")
  public static void injectPkiErrorResolver(CreatePinCodeActivity instance,
      PkiErrorResolver pkiErrorResolver) {
    instance.pkiErrorResolver = pkiErrorResolver;
  }
}
