/*
 * Fills six fields of a CardsActivity by reading one value from each provider and assigning it
 * directly. The fields must not be private, since the injector assigns them from another class in
 * the package.
 */
package com.jalbenex.feature.card.ui.activity;

import com.google.gson.Gson;
import com.jalbenex.core.network.annotations.NetworkGson;
import com.jalbenex.feature.card.tracking.CardTracker;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class CardsActivity_MembersInjector implements MembersInjector<CardsActivity> {
  public Provider<LydiaCardTracker> lydiaCardTrackerProvider;
  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;
  public Provider<LydiaCardOrderTracker> lydiaCardOrderTrackerProvider;
  public Provider<CardTracker> cardTrackerProvider;
  public Provider<FlippingState> flippingStateProvider;
  public Provider<Gson> gsonProvider;

  /**
   * The fields are set in a fixed order: tracker, physical-card navigator, order tracker, card
   * tracker, flipping state, then Gson. If a provider throws partway through, the earlier fields
   * stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(CardsActivity instance) {
    injectLydiaCardTracker(instance, lydiaCardTrackerProvider.get());
    injectPhysicalLydiaCardNavigator(instance, physicalLydiaCardNavigatorProvider.get());
    injectLydiaCardOrderTracker(instance, lydiaCardOrderTrackerProvider.get());
    injectCardTracker(instance, cardTrackerProvider.get());
    injectFlippingState(instance, flippingStateProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static helper assigns a single field, so one dependency can be set on its own without
   * running the whole injector; InjectedFieldSignature records which field it targets.
   */
  @InjectedFieldSignature("com.jalbenex.feature.card.ui.activity.CardsActivity.lydiaCardTracker")
  public static void injectLydiaCardTracker(CardsActivity instance, LydiaCardTracker lydiaCardTracker) {
    instance.lydiaCardTracker = lydiaCardTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.card.ui.activity.CardsActivity.physicalLydiaCardNavigator")
  public static void injectPhysicalLydiaCardNavigator(CardsActivity instance,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator) {
    instance.physicalLydiaCardNavigator = physicalLydiaCardNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.card.ui.activity.CardsActivity.lydiaCardOrderTracker")
  public static void injectLydiaCardOrderTracker(CardsActivity instance,
      LydiaCardOrderTracker lydiaCardOrderTracker) {
    instance.lydiaCardOrderTracker = lydiaCardOrderTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.card.ui.activity.CardsActivity.cardTracker")
  public static void injectCardTracker(CardsActivity instance, CardTracker cardTracker) {
    instance.cardTracker = cardTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.card.ui.activity.CardsActivity.flippingState")
  public static void injectFlippingState(CardsActivity instance, FlippingState flippingState) {
    instance.flippingState = flippingState;
  }

  /**
   * The NetworkGson qualifier means the Gson bound under that qualifier is injected here, not an
   * unqualified Gson.
   */
  @NetworkGson
  @InjectedFieldSignature("com.jalbenex.feature.card.ui.activity.CardsActivity.gson")
  public static void injectGson(CardsActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
