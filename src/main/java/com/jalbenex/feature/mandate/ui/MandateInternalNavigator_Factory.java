/*
 * Builds MandateInternalNavigator objects: get pulls a HistoryNavigator from the provider field
 * and hands it to newInstance, which calls the constructor. The singleton scope is only recorded
 * as annotation metadata here.
 */
package com.jalbenex.feature.mandate.ui;

import com.jalbenex.feature.history.HistoryNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MandateInternalNavigator_Factory implements Factory<MandateInternalNavigator> {
  /**
   * Must be assigned before get is called, because get reads it on every call without a null
   * check.
   */
  public Provider<HistoryNavigator> historyNavigatorProvider;

  @Override
  public MandateInternalNavigator get() {
    return newInstance(historyNavigatorProvider.get());
  }

  public static MandateInternalNavigator newInstance(HistoryNavigator historyNavigator) {
    return new MandateInternalNavigator(historyNavigator);
  }
}
