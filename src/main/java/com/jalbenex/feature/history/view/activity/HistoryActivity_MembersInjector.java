/*
 * Fills the five injected fields of a HistoryActivity. injectMembers takes one value from each
 * provider and hands it to a static setter, which writes the activity's field directly, in a fixed
 * order that ends with moreActionNavigator. The static setters can also be called on their own
 * with a ready value, without the providers.
 */
package com.jalbenex.feature.history.view.activity;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.history.HistoryNavigatorImpl;
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchTracker;
import com.jalbenex.feature.history.view.navigator.receipt.MoreActionNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  /**
   * All five provider fields are public and start as null, so each must be set before
   * injectMembers, or its get() call throws NullPointerException.
   */
  public Provider<AppConfig> appConfigProvider;
  public Provider<CvvHelper> cvvHelperProvider;
  public Provider<HistoryAdvancedSearchTracker> historyAdvancedSearchTrackerProvider;
  public Provider<HistoryNavigatorImpl> historyNavigatorProvider;
  public Provider<MoreActionNavigator> moreActionNavigatorProvider;

  /**
   * Calls get() on every provider each time it runs, so injecting the same activity twice queries
   * each provider again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(HistoryActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectCvvHelper(instance, cvvHelperProvider.get());
    injectHistoryAdvancedSearchTracker(instance, historyAdvancedSearchTrackerProvider.get());
    injectHistoryNavigator(instance, historyNavigatorProvider.get());
    injectMoreActionNavigator(instance, moreActionNavigatorProvider.get());
  }

    /**
     * The annotation string names the HistoryActivity field this setter writes, and that field
     * must be visible within this package for the direct assignment to compile.
     */
    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryActivity.appConfig")
    public static void injectAppConfig(HistoryActivity instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryActivity.cvvHelper")
    public static void injectCvvHelper(HistoryActivity instance, CvvHelper cvvHelper) {
        instance.cvvHelper = cvvHelper;
    }

    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryActivity.historyAdvancedSearchTracker")
    public static void injectHistoryAdvancedSearchTracker(HistoryActivity instance,
            HistoryAdvancedSearchTracker historyAdvancedSearchTracker) {
        instance.historyAdvancedSearchTracker = historyAdvancedSearchTracker;
    }

    /**
     * Both the provider and this setter use the concrete HistoryNavigatorImpl type, so the
     * activity's historyNavigator field must accept it.
     */
    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryActivity.historyNavigator")
    public static void injectHistoryNavigator(HistoryActivity instance,
            HistoryNavigatorImpl historyNavigator) {
        instance.historyNavigator = historyNavigator;
    }

    @InjectedFieldSignature("com.jalbenex.feature.history.view.activity.HistoryActivity.moreActionNavigator")
    public static void injectMoreActionNavigator(HistoryActivity instance,
            MoreActionNavigator moreActionNavigator) {
        instance.moreActionNavigator = moreActionNavigator;
    }
}
