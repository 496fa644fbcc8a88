/*
 * Assembles AuthFlowDestinationLoadImpl from fourteen dependencies. get() reads each Provider
 * field once and hands the values by position to newInstance, which calls the constructor. Callers
 * that already hold the dependencies can call newInstance directly. Adding a constructor parameter
 * means adding a field, a get() argument and a newInstance parameter, each in the same position.
 * The public provider fields are set from outside and must all be assigned before get() runs.
 */
package com.jalbenex.feature.splash.usecase;

import android.content.Context;

import com.google.gson.Gson;
import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.database.LydiaDatabase;
import com.jalbenex.feature.cookies.api.domain.usecase.GetCguProducts;
import com.jalbenex.feature.cookies.api.domain.usecase.GetCookie;
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA;
import com.jalbenex.feature.logout90.domain.usecase.CheckLogout90State;
import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.oauth.api.domain.usecase.GetCurrentToken;
import com.jalbenex.feature.splash.repositories.SplashRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.tracking.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Four qualifiers are recorded here: the application context, Local, Named and NetworkGson. Each
 * one changes which binding fills a constructor parameter. The field types alone do not show which
 * parameter carries Local or Named.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.Local",
    "javax.inject.Named",
    "com.jalbenex.core.network.annotations.NetworkGson"
})
@DaggerGenerated
public final class AuthFlowDestinationLoadImpl_Factory implements Factory<AuthFlowDestinationLoadImpl> {
  public Provider<Context> contextProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<GetLogin2FA> getLogin2FAProvider;

  // This asks for the outer SplashRepository type, not SplashRepository.Local. The object that
  // arrives is whatever the binding chosen for this parameter supplies.
  public Provider<SplashRepository> splashRepositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<LydiaDatabase> databaseProvider;

  public Provider<GetCookie> getCookieProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<CheckLogout90State> checkLogout90StateProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  public Provider<GetCguProducts> getCguProductsProvider;

  public Provider<GetCurrentToken> getCurrentTokenProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  @Override
  public AuthFlowDestinationLoadImpl get() {
    // Providers are called left to right in constructor order. If one throws, the constructor is
    // never reached and no partial object is returned.
    return newInstance(contextProvider.get(), memberRepositoryProvider.get(), getLogin2FAProvider.get(), splashRepositoryProvider.get(), gsonProvider.get(), databaseProvider.get(), getCookieProvider.get(), featureSynchronizerProvider.get(), checkLogout90StateProvider.get(), sharedPreferencesManagerProvider.get(), trackingManagerProvider.get(), getCguProductsProvider.get(), getCurrentTokenProvider.get(), dataStorePreferenceStorageProvider.get());
  }

  public static AuthFlowDestinationLoadImpl newInstance(Context context,
      MemberRepository memberRepository, GetLogin2FA getLogin2FA,
      SplashRepository splashRepository, Gson gson, LydiaDatabase database, GetCookie getCookie,
      FeatureSynchronizer featureSynchronizer, CheckLogout90State checkLogout90State,
      SharedPreferencesManager sharedPreferencesManager, TrackingManager trackingManager,
      GetCguProducts getCguProducts, GetCurrentToken getCurrentToken,
      DataStorePreferenceStorage dataStorePreferenceStorage) {
    return new AuthFlowDestinationLoadImpl(context, memberRepository, getLogin2FA, splashRepository, gson, database, getCookie, featureSynchronizer, checkLogout90State, sharedPreferencesManager, trackingManager, getCguProducts, getCurrentToken, dataStorePreferenceStorage);
  }
}
