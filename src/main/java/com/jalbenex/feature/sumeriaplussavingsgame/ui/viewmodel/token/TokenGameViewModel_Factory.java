/*
 * Builds TokenGameViewModel instances from four providers. get() pulls one EnableSavingsGame,
 * GetMainAccount, SyncAccount and SumeriaPlusSavingsGameTracker from the provider fields and hands
 * them to newInstance, which calls the constructor. All four fields must be assigned before get()
 * runs, or it throws NullPointerException.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.token;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.EnableSavingsGame;
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.SumeriaPlusSavingsGameTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenGameViewModel_Factory implements Factory<TokenGameViewModel> {
  public Provider<EnableSavingsGame> gameProvider;

  public Provider<GetMainAccount> accountProvider;

  public Provider<SyncAccount> syncAccountProvider;

  public Provider<SumeriaPlusSavingsGameTracker> trackerProvider;

  // Each call asks every provider again, left to right in constructor order, and builds a new view
  // model, so nothing is cached here.
  @Override
  public TokenGameViewModel get() {
    return newInstance(gameProvider.get(), accountProvider.get(), syncAccountProvider.get(), trackerProvider.get());
  }

  // Takes the dependencies as arguments, so it works without any provider field being set.
  public static TokenGameViewModel newInstance(EnableSavingsGame game, GetMainAccount account,
      SyncAccount syncAccount, SumeriaPlusSavingsGameTracker tracker) {
    return new TokenGameViewModel(game, account, syncAccount, tracker);
  }
}
