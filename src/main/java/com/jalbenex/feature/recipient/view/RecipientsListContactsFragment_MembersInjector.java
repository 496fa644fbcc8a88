/*
 * Sets the appConfig field of a RecipientsListContactsFragment: injectMembers reads an AppConfig
 * from appConfigProvider and writes it through the static injectAppConfig.
 */
package com.jalbenex.feature.recipient.view;

import com.jalbenex.core.appconfig.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class RecipientsListContactsFragment_MembersInjector implements MembersInjector<RecipientsListContactsFragment> {
  public Provider<AppConfig> appConfigProvider;

  @Override
  public void injectMembers(RecipientsListContactsFragment instance) {
    // Reads from the provider on each injection; appConfigProvider must be assigned first or this
    // throws.
    injectAppConfig(instance, appConfigProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsListContactsFragment.appConfig")
    public static void injectAppConfig(RecipientsListContactsFragment recipientsListContactsFragment, AppConfig appConfig) {
        recipientsListContactsFragment.appConfig = appConfig;
    }
}
