package com.jalbenex.feature.recipient.view;

import com.jalbenex.core.appconfig.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecipientsListContactsFragment_MembersInjector implements MembersInjector<RecipientsListContactsFragment> {
    /**
     * Assigns the field directly, so appConfig must stay non-private in
     * RecipientsListContactsFragment.
     */
    @InjectedFieldSignature("com.jalbenex.feature.recipient.view.RecipientsListContactsFragment.config")
    public static void injectConfig(RecipientsListContactsFragment recipientsListContactsFragment, AppConfig appConfig) {
        recipientsListContactsFragment.appConfig = appConfig;
    }
}
