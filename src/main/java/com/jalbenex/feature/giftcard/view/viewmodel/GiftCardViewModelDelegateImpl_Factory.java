/*
 * Builds a GiftCardViewModelDelegateImpl from three dependencies. get() reads the gift card use
 * case, the tickets use case and the DataManager from their providers, in that order, and passes
 * them to newInstance, which calls the constructor. Nothing is cached, so each get() returns a new
 * delegate built from freshly requested dependencies.
 */
package com.jalbenex.feature.giftcard.view.viewmodel;

import com.jalbenex.feature.giftcard.network.usecase.GetUserGiftCards;
import com.jalbenex.feature.legacy.DataManager;
import com.jalbenex.feature.tickets.domain.usecase.GetTickets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftCardViewModelDelegateImpl_Factory implements Factory<GiftCardViewModelDelegateImpl> {
  /**
   * The three provider fields are public and not set by any constructor here, so they must be
   * assigned before get(); if any is null, get() throws NullPointerException.
   */
  public Provider<GetUserGiftCards> getUserGiftCardsProvider;

  public Provider<GetTickets> getTicketsProvider;

  public Provider<DataManager> dataManagerProvider;

  @Override
  public GiftCardViewModelDelegateImpl get() {
    return newInstance(getUserGiftCardsProvider.get(), getTicketsProvider.get(), dataManagerProvider.get());
  }

  public static GiftCardViewModelDelegateImpl newInstance(GetUserGiftCards getUserGiftCards,
      GetTickets getTickets, DataManager dataManager) {
    return new GiftCardViewModelDelegateImpl(getUserGiftCards, getTickets, dataManager);
  }
}
