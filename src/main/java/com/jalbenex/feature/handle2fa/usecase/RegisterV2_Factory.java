/*
 * Dagger factory for RegisterV2, which takes two Handle2FARepository instances plus feature
 * flipping, legacy preferences, PKI enrolment, the GetLogin2FA use case, an application Context
 * and AppConfig. Each get reads all eight providers and builds a new RegisterV2. The two
 * repositories share a type and are told apart only by their Named qualifiers, so their order is
 * the main thing to keep straight.
 */
package com.jalbenex.feature.handle2fa.usecase;

import android.content.Context;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.featureflipping.SyncFlipping;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA;
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository;
import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata
public final class RegisterV2_Factory implements Factory<RegisterV2> {
    // Given second to the constructor, after repositoryProvider's value; swapping the two
    // repository providers still compiles but gives RegisterV2 the wrong repository in each slot.
    public Provider<Handle2FARepository> agnosticLocalForPostSocialRepositoryProvider;
    public Provider<AppConfig> appConfigProvider;
    // Per the recorded ApplicationContext qualifier, this supplies the application Context.
    public Provider<Context> contextProvider;
    public Provider<GetLogin2FA> getLogin2FAProvider;
    public Provider<PkiEnroll> pkiEnrollProvider;
    public Provider<Handle2FARepository> repositoryProvider;
    public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    public Provider<SyncFlipping> syncFlippingProvider;

    public static RegisterV2 newInstance(Handle2FARepository handle2FARepository, Handle2FARepository handle2FARepository2, SyncFlipping syncFlipping, SharedPreferencesManager sharedPreferencesManager, PkiEnroll pkiEnroll, GetLogin2FA getLogin2FA, Context context, AppConfig appConfig) {
        return new RegisterV2(handle2FARepository, handle2FARepository2, syncFlipping, sharedPreferencesManager, pkiEnroll, getLogin2FA, context, appConfig);
    }

    @Override // javax.inject.Provider
    public RegisterV2 get() {
        // The order of the get calls follows the constructor signature, not the field order;
        // repositoryProvider comes first and agnosticLocalForPostSocialRepositoryProvider second.
        return newInstance(this.repositoryProvider.get(), this.agnosticLocalForPostSocialRepositoryProvider.get(), this.syncFlippingProvider.get(), this.sharedPreferencesManagerProvider.get(), this.pkiEnrollProvider.get(), this.getLogin2FAProvider.get(), this.contextProvider.get(), this.appConfigProvider.get());
    }
}
