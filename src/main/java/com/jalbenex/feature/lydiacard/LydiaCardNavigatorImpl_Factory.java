/*
 * Builds LydiaCardNavigatorImpl from five dependencies: GetCardById, GetLydiaCards,
 * GetOptionalActiveAccountById, SharedPreferencesManager and HistoryNavigator. get() draws one
 * object from each provider and passes them positionally to the constructor. All five provider
 * fields must be assigned before get(), or the first unassigned one throws NullPointerException.
 */
package com.jalbenex.feature.lydiacard;

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.GetOptionalActiveAccountById;
import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.lydiacard.network.usecase.GetCardById;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. This class constructs a new navigator on every get(),
 * so a single shared instance depends on a caching wrapper around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardNavigatorImpl_Factory implements Factory<LydiaCardNavigatorImpl> {
  public Provider<GetCardById> getCardByIdProvider;

  public Provider<GetLydiaCards> getLydiaCardsProvider;

  public Provider<GetOptionalActiveAccountById> getOptionalActiveAccountByIdProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<HistoryNavigator> historyNavigatorProvider;

  @Override
  public LydiaCardNavigatorImpl get() {
    // Provider reads follow constructor parameter order. The two use cases that load cards come
    // first and the history navigator comes last, and any change to the constructor signature must
    // be mirrored here and in newInstance.
    return newInstance(getCardByIdProvider.get(), getLydiaCardsProvider.get(), getOptionalActiveAccountByIdProvider.get(), sharedPreferencesManagerProvider.get(), historyNavigatorProvider.get());
  }

  /**
   * Builds the navigator directly from already-resolved dependencies, skipping the providers.
   */
  public static LydiaCardNavigatorImpl newInstance(GetCardById getCardById,
      GetLydiaCards getLydiaCards, GetOptionalActiveAccountById getOptionalActiveAccountById,
      SharedPreferencesManager sharedPreferencesManager, HistoryNavigator historyNavigator) {
    return new LydiaCardNavigatorImpl(getCardById, getLydiaCards, getOptionalActiveAccountById, sharedPreferencesManager, historyNavigator);
  }
}
