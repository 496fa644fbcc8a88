/*
 * Sets the injectable field of a ProfileFiscalActivity: injectMembers creates a new
 * FiscalDocumentAdapter through FiscalDocumentAdapter_Factory.newInstance and stores it via
 * injectDocsAdapter, so every injected activity gets its own adapter.
 */
package com.jalbenex.feature.memberinformationfiscal.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFiscalActivity_MembersInjector implements MembersInjector<ProfileFiscalActivity> {
  @Override
  public void injectMembers(ProfileFiscalActivity instance) {
    injectDocsAdapter(instance, FiscalDocumentAdapter_Factory.newInstance());
  }

  @InjectedFieldSignature("com.jalbenex.feature.memberinformationfiscal.view.ProfileFiscalActivity.docsAdapter")
  public static void injectDocsAdapter(ProfileFiscalActivity instance,
      FiscalDocumentAdapter docsAdapter) {
    // Writes the field directly, so docsAdapter must stay visible to this package.
    instance.docsAdapter = docsAdapter;
  }
}
