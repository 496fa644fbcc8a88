/*
 * Members injector for CardsTabListFragment that fills abTestingState, flippingState and
 * giftCardListAdapter. injectMembers asks each provider once and passes the value to the matching
 * static setter. Each setter is a plain field write named by its annotation, so one field can also
 * be set directly without a provider.
 */
package com.jalbenex.feature.home.cards.view;

import com.jalbenex.feature.abtesting.ui.ABTestingState;
import com.jalbenex.feature.giftcard.view.GiftCardListAdapter;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class CardsTabListFragment_MembersInjector implements MembersInjector<CardsTabListFragment> {
  public Provider<ABTestingState> abTestingStateProvider;
  public Provider<FlippingState> flippingStateProvider;
  /**
   * Whether each injection gets a new adapter or a shared one depends on how GiftCardListAdapter
   * is bound, not on this class.
   */
  public Provider<GiftCardListAdapter> adapterProvider;

  @Override
  public void injectMembers(CardsTabListFragment instance) {
    // Order matters when something fails: if a later provider is null or its get() throws, the
    // earlier fields are already set and the remaining ones stay unset.
    injectAbTestingState(instance, abTestingStateProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectGiftCardListAdapter(instance, adapterProvider.get());
  }

    @InjectedFieldSignature("com.jalbenex.feature.home.cards.view.CardsTabListFragment.abTestingState")
    public static void injectAbTestingState(CardsTabListFragment instance,
            ABTestingState abTestingState) {
        instance.abTestingState = abTestingState;
    }

    @InjectedFieldSignature("com.jalbenex.feature.home.cards.view.CardsTabListFragment.flippingState")
    public static void injectFlippingState(CardsTabListFragment instance, FlippingState flippingState) {
        instance.flippingState = flippingState;
    }

    @InjectedFieldSignature("com.jalbenex.feature.home.cards.view.CardsTabListFragment.giftCardListAdapter")
    public static void injectGiftCardListAdapter(CardsTabListFragment instance, GiftCardListAdapter adapter) {
        instance.giftCardListAdapter = adapter;
    }
}
