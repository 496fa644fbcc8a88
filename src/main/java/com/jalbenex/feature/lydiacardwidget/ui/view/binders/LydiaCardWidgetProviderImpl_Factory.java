/*
 * Builds the card widget's provider from ten dependencies spanning navigation, tracking, a limits
 * check and an activity Context. get() calls every provider once, in constructor order, and passes
 * the results to newInstance, which only calls the constructor. No scope is declared, so each
 * get() yields a new provider object.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders;

import android.content.Context;

import com.jalbenex.feature.card.CardNavigator;
import com.jalbenex.feature.card.tracking.CardTracker;
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.limit.domain.usecase.CheckLimits;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator;
import com.jalbenex.feature.lydiacardwidget.tracking.LydiaCardWidgetTracker;
import com.jalbenex.feature.lydiacardwidget.ui.LydiaCardWidgetInternalNavigator;
import com.jalbenex.home.api.BankHomeTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LydiaCardWidgetProviderImpl_Factory implements Factory<LydiaCardWidgetProviderImpl> {
  // Qualified by ActivityContext, so the Context passed in is the hosting activity's own and not
  // the application's.
  public Provider<Context> contextProvider;

  public Provider<CardNavigator> cardNavigatorProvider;

  public Provider<LydiaCardV2Navigator> lydiaCardV2NavigatorProvider;

  public Provider<CheckAuthNavigator> checkAuthNavigatorProvider;

  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  public Provider<CardTracker> cardTrackerProvider;

  public Provider<CheckLimits> checkLimitsProvider;

  // This navigator's own factory carries Singleton scope metadata, so every provider object built
  // here gets the instance the singleton component caches.
  public Provider<LydiaCardWidgetInternalNavigator> lydiaCardWidgetInternalNavigatorProvider;

  public Provider<LydiaCardWidgetTracker> lydiaCardWidgetTrackerProvider;

  public Provider<BankHomeTracker> bankHomeTrackerProvider;

  @Override
  public LydiaCardWidgetProviderImpl get() {
    // Each call asks every provider again, so unscoped dependencies are new for each provider
    // object.
    return newInstance(contextProvider.get(), cardNavigatorProvider.get(), lydiaCardV2NavigatorProvider.get(), checkAuthNavigatorProvider.get(), physicalLydiaCardNavigatorProvider.get(), cardTrackerProvider.get(), checkLimitsProvider.get(), lydiaCardWidgetInternalNavigatorProvider.get(), lydiaCardWidgetTrackerProvider.get(), bankHomeTrackerProvider.get());
  }

  // Builds from values already in hand and adds no checks, so a null argument reaches the
  // constructor unchanged.
  public static LydiaCardWidgetProviderImpl newInstance(Context context, CardNavigator cardNavigator,
      LydiaCardV2Navigator lydiaCardV2Navigator, CheckAuthNavigator checkAuthNavigator,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator, CardTracker cardTracker,
      CheckLimits checkLimits, LydiaCardWidgetInternalNavigator lydiaCardWidgetInternalNavigator,
      LydiaCardWidgetTracker lydiaCardWidgetTracker, BankHomeTracker bankHomeTracker) {
    return new LydiaCardWidgetProviderImpl(context, cardNavigator, lydiaCardV2Navigator, checkAuthNavigator, physicalLydiaCardNavigator, cardTracker, checkLimits, lydiaCardWidgetInternalNavigator, lydiaCardWidgetTracker, bankHomeTracker);
  }
}
