/*
 * Dagger factory for the AppWidgetManager: get takes a Context from contextProvider and hands it,
 * with the module, to the static providesAppWidgetManager, so both public fields must be set
 * before get runs.
 */
package com.jalbenex.feature.display.di;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DisplayModule_ProvidesAppWidgetManagerFactory implements Factory<AppWidgetManager> {
		public DisplayModule module;

		public Provider<Context> contextProvider;

		@Override
		public AppWidgetManager get() {
				return providesAppWidgetManager(module, contextProvider.get());
		}

		public static AppWidgetManager providesAppWidgetManager(DisplayModule instance, Context context) {
				// checkNotNullFromProvides throws a NullPointerException when the module's method
				// returns null.
				return Preconditions.checkNotNullFromProvides(instance.providesAppWidgetManager(context));
		}
}
