package com.jalbenex.feature.tickets.ui.activity;

import com.jalbenex.feature.giftcard.view.GiftCardListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TicketsListActivity_MembersInjector implements MembersInjector<TicketsListActivity> {
  /**
   * The annotation names the target field. Keep it matching TicketsListActivity.adapter if that
   * field is renamed.
   */
  @InjectedFieldSignature("com.jalbenex.feature.tickets.ui.activity.TicketsListActivity.adapter")
  public static void injectAdapter(TicketsListActivity instance, GiftCardListAdapter adapter) {
    instance.adapter = adapter;
  }
}
