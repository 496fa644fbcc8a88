/*
 * Builds LogoutHandlerImpl from nine dependencies, two of them deferred. get() resolves the
 * context, MemberManager, LydiaDatabase, ClearFlipping, PkiClear, OAuthParams and
 * DataStorePreferenceStorage at once. It wraps the FeatureSynchronizer and SplashNavigator
 * providers in DoubleCheck.lazy, so those are obtained only when the handler first asks for them.
 * newInstance passes everything to the constructor in declaration order.
 */
package com.jalbenex.feature.logout90;

import android.content.Context;

import com.jalbenex.core.preferences.DataStorePreferenceStorage;
import com.jalbenex.database.LydiaDatabase;
import com.jalbenex.feature.member.MemberManager;
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams;
import com.jalbenex.feature.pki.api.domain.usecase.PkiClear;
import com.jalbenex.feature.splash.api.SplashNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.usecase.ClearFlipping;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LogoutHandlerImpl_Factory implements Factory<LogoutHandlerImpl> {
  public Provider<Context> contextProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<MemberManager> memberManagerProvider;

  public Provider<SplashNavigator> splashNavigatorProvider;

  public Provider<LydiaDatabase> lydiaDatabaseProvider;

  public Provider<ClearFlipping> clearFlippingProvider;

  public Provider<PkiClear> pkiClearProvider;

  public Provider<OAuthParams> oAuthParamsProvider;

  public Provider<DataStorePreferenceStorage> dataStorePreferenceStorageProvider;

  @Override
  public LogoutHandlerImpl get() {
    // DoubleCheck.lazy calls the wrapped provider at most once, on the first Lazy.get(), and
    // returns the same value afterwards. The Lazy wrappers are new on each get(), so every handler
    // resolves them on its own.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(featureSynchronizerProvider), memberManagerProvider.get(), DoubleCheck.lazy(splashNavigatorProvider), lydiaDatabaseProvider.get(), clearFlippingProvider.get(), pkiClearProvider.get(), oAuthParamsProvider.get(), dataStorePreferenceStorageProvider.get());
  }

  public static LogoutHandlerImpl newInstance(Context context,
      Lazy<FeatureSynchronizer> featureSynchronizer, MemberManager memberManager,
      Lazy<SplashNavigator> splashNavigator, LydiaDatabase lydiaDatabase,
      ClearFlipping clearFlipping, PkiClear pkiClear, OAuthParams oAuthParams,
      DataStorePreferenceStorage dataStorePreferenceStorage) {
    return new LogoutHandlerImpl(context, featureSynchronizer, memberManager, splashNavigator, lydiaDatabase, clearFlipping, pkiClear, oAuthParams, dataStorePreferenceStorage);
  }
}
