/*
 * Dagger factory for the Login use case, which needs eleven collaborators: OAuth token fetching
 * and management, a password-recovery network service, the application Context, a network Gson,
 * member syncing, PKI enrollment, CGU mapping and saving, and a preference store. get() pulls one
 * value from each provider field and hands them to newInstance, which forwards them unchanged and
 * in the same order to the Login constructor.
 */
package com.jalbenex.feature.login.legacy.network.usecase;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.feature.cookies.api.domain.model.mapper.CguModelMapper;
import com.jalbenex.feature.cookies.api.domain.usecase.SaveCguProducts;
import com.jalbenex.feature.member.network.usecase.SyncMember;
import com.jalbenex.feature.member.network.usecase.SyncMemberInfo;
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager;
import com.jalbenex.feature.oauth.api.domain.usecase.GetOAuthTokenViaCredentials;
import com.jalbenex.feature.passwordrecovery.network.service.LCoreMfpv3NetworkService;
import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier list pins down which Context and Gson bindings feed this factory: the
 * application-context one and the one marked NetworkGson.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class Login_Factory implements Factory<Login> {
  public Provider<GetOAuthTokenViaCredentials> credentialsProvider;

  public Provider<OAuthTokenManager> managerProvider;

  public Provider<LCoreMfpv3NetworkService> serviceProvider;

  // Supplies the application-qualified Context named in the qualifier list above.
  public Provider<Context> contextProvider;

  // Supplies the Gson bound under the NetworkGson qualifier.
  public Provider<Gson> gsonProvider;

  public Provider<SyncMember> memberProvider;

  public Provider<SyncMemberInfo> memberInfoProvider;

  public Provider<PkiEnroll> enrollProvider;

  public Provider<CguModelMapper> mapperProvider;

  public Provider<SaveCguProducts> productsProvider;

  public Provider<DataStorePreferenceStorage> storageProvider;

  // Every provider field must be set before this runs; each is queried once per call, so a new
  // Login receives whatever instances those providers hand out at that moment, shared or new
  // according to their own scope.
  @Override
  public Login get() {
    return newInstance(credentialsProvider.get(), managerProvider.get(), serviceProvider.get(), contextProvider.get(), gsonProvider.get(), memberProvider.get(), memberInfoProvider.get(), enrollProvider.get(), mapperProvider.get(), productsProvider.get(), storageProvider.get());
  }

  // Lets callers build a Login from ready-made dependencies without any providers.
  public static Login newInstance(GetOAuthTokenViaCredentials credentialsUseCase,
      OAuthTokenManager tokenManager, LCoreMfpv3NetworkService lCoreMfpv3NetworkService,
      Context context, Gson gson, SyncMember syncMember, SyncMemberInfo syncMemberInfo,
      PkiEnroll pkiEnroll, CguModelMapper cguModelMapper, SaveCguProducts saveCguProducts,
      DataStorePreferenceStorage dataStorePreferences) {
    return new Login(credentialsUseCase, tokenManager, lCoreMfpv3NetworkService, context, gson, syncMember, syncMemberInfo, pkiEnroll, cguModelMapper, saveCguProducts, dataStorePreferences);
  }
}
