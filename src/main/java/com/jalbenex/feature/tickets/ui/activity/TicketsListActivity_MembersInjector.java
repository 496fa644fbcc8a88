/*
 * Fills TicketsListActivity's giftCardListAdapter field. injectMembers takes one adapter from
 * adapterProvider and hands it to the static injectGiftCardListAdapter, which writes the field
 * directly, so that field must be visible from this package. adapterProvider must be assigned
 * before injectMembers runs.
 */
package com.jalbenex.feature.tickets.ui.activity;

import com.jalbenex.feature.giftcard.view.GiftCardListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class TicketsListActivity_MembersInjector implements MembersInjector<TicketsListActivity> {
  public Provider<GiftCardListAdapter> adapterProvider;

  @Override
  public void injectMembers(TicketsListActivity instance) {
    injectGiftCardListAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.tickets.ui.activity.TicketsListActivity.giftCardListAdapter")
  public static void injectGiftCardListAdapter(TicketsListActivity instance, GiftCardListAdapter adapter) {
    instance.giftCardListAdapter = adapter;
  }
}
