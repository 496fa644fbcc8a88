/*
 * Supplies RequestPinAppWidget. get takes a RequestPinAppWidgetImpl from implProvider and passes
 * it, along with the module, to provideRequestPinAppWidget, which calls the module's method and
 * rejects a null result.
 */
package com.jalbenex.feature.appwidget.account.core.di;

import com.jalbenex.core.platform.appwidget.RequestPinAppWidget;
import com.jalbenex.feature.appwidget.account.ui.RequestPinAppWidgetImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppWidgetModule_ProvideRequestPinAppWidgetFactory implements Factory<RequestPinAppWidget> {
  /**
   * This module instance is the receiver for provideRequestPinAppWidget. The static helper takes
   * it as a parameter, so it can be called without a factory object.
   */
  public AppWidgetModule module;

  public Provider<RequestPinAppWidgetImpl> implProvider;

  @Override
  public RequestPinAppWidget get() {
    // get keeps no cached value, so every call asks implProvider and the module method again.
    return provideRequestPinAppWidget(module, implProvider.get());
  }

  public static RequestPinAppWidget provideRequestPinAppWidget(AppWidgetModule instance,
      RequestPinAppWidgetImpl impl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestPinAppWidget(impl));
  }
}
