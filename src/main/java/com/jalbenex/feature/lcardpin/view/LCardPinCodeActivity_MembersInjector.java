/*
 * Fills the pkiErrorResolver field of LCardPinCodeActivity. injectMembers gets a value from
 * resolverProvider and passes it to the static setter, which assigns the field directly.
 */
package com.jalbenex.feature.lcardpin.view;

import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class LCardPinCodeActivity_MembersInjector implements MembersInjector<LCardPinCodeActivity> {
  /**
   * Must be assigned before injectMembers runs, because that method calls get() on it with no null
   * check.
   */
  public Provider<PkiErrorResolver> resolverProvider;

  @Override
  public void injectMembers(LCardPinCodeActivity instance) {
    injectPkiErrorResolver(instance, resolverProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.feature.lcardpin.view.LCardPinCodeActivity.pkiErrorResolver")
    public static void injectPkiErrorResolver(LCardPinCodeActivity instance, PkiErrorResolver resolver) {
        instance.pkiErrorResolver = resolver;
    }
}
