/*
 * Exposes GetRecentHistoryAppWidget by passing a GetRecentHistoryAppWidgetImpl through the
 * module's provideGetRecentHistoryAppWidget. The ScopeMetadata marks the binding as
 * javax.inject.Singleton, yet get keeps no instance, so single-instance behaviour depends on how
 * the graph wraps this factory.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.appwidget.GetRecentHistoryAppWidgetImpl;
import com.jalbenex.feature.home.history.appwidget.GetRecentHistoryAppWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideGetRecentHistoryAppWidgetFactory implements Factory<GetRecentHistoryAppWidget> {
  public HistoryModuleSingleton module;

  // Source of the concrete widget use case, read anew on each get.
  public Provider<GetRecentHistoryAppWidgetImpl> implProvider;

  @Override
  public GetRecentHistoryAppWidget get() {
    return provideGetRecentHistoryAppWidget(module, implProvider.get());
  }

  public static GetRecentHistoryAppWidget provideGetRecentHistoryAppWidget(
      HistoryModuleSingleton instance, GetRecentHistoryAppWidgetImpl impl) {
    // A null result from the module triggers a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRecentHistoryAppWidget(impl));
  }
}
