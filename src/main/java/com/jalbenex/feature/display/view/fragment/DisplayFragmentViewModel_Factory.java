/*
 * Builds DisplayFragmentViewModel from ten dependencies, each held in its own Provider field.
 * get() resolves every provider and passes the results by position to newInstance, which calls the
 * constructor in the same order. The static newInstance lets a caller build the view model from
 * values it already holds. The scope metadata is empty, and newInstance always calls the
 * constructor, so each get() yields a new view model.
 */
package com.jalbenex.feature.display.view.fragment;

import android.appwidget.AppWidgetManager;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.display.tracking.DisplayTracker;
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.p2pdestination.api.domain.usecase.ObserveSelectedP2PDestination;
import com.jalbenex.feature.roulette.usecase.UpdateRouletteOptState;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisplayFragmentViewModel_Factory implements Factory<DisplayFragmentViewModel> {
  public Provider<AppConfig> appConfigProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<AppWidgetManager> appWidgetManagerProvider;

  public Provider<UpdateRouletteOptState> updateRouletteOptStateProvider;

  public Provider<DisplayTracker> displayTrackerProvider;

  public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

  public Provider<ObserveUserDefaultCard> observeUserDefaultCardProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<ObserveSelectedP2PDestination> observeSelectedP2PDestinationProvider;

  public Provider<FlippingState> flippingStateProvider;

  @Override
  public DisplayFragmentViewModel get() {
    // Every provider is asked again on each call, so scoped bindings hand back shared objects and
    // unscoped ones are built anew. All ten parameter types differ, so an argument in the wrong
    // position fails to compile instead of being silently swapped.
    return newInstance(appConfigProvider.get(), sharedPreferencesManagerProvider.get(), appWidgetManagerProvider.get(), updateRouletteOptStateProvider.get(), displayTrackerProvider.get(), observeLydiaCardsProvider.get(), observeUserDefaultCardProvider.get(), featureSynchronizerProvider.get(), observeSelectedP2PDestinationProvider.get(), flippingStateProvider.get());
  }

  public static DisplayFragmentViewModel newInstance(AppConfig appConfig,
      SharedPreferencesManager sharedPreferencesManager, AppWidgetManager appWidgetManager,
      UpdateRouletteOptState updateRouletteOptState, DisplayTracker displayTracker,
      ObserveLydiaCards observeLydiaCards, ObserveUserDefaultCard observeUserDefaultCard,
      FeatureSynchronizer featureSynchronizer,
      ObserveSelectedP2PDestination observeSelectedP2PDestination, FlippingState flippingState) {
    // Constructor arguments follow the parameter list. Adding a dependency means changing the
    // provider fields, get() and this signature together.
    return new DisplayFragmentViewModel(appConfig, sharedPreferencesManager, appWidgetManager, updateRouletteOptState, displayTracker, observeLydiaCards, observeUserDefaultCard, featureSynchronizer, observeSelectedP2PDestination, flippingState);
  }
}
