/*
 * Dagger factory that exposes a DisplayNavigatorImpl as the DisplayNavigator interface: get takes
 * an impl from implProvider and passes it with the module to the static providesDisplayNavigator,
 * so both public fields must be set before get runs.
 */
package com.jalbenex.feature.display.di;

import com.jalbenex.feature.display.DisplayNavigatorImpl;
import com.jalbenex.feature.display.ui.DisplayNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DisplayModule_ProvidesDisplayNavigatorFactory implements Factory<DisplayNavigator> {
		public DisplayModule module;

		public Provider<DisplayNavigatorImpl> implProvider;

		@Override
		public DisplayNavigator get() {
				return providesDisplayNavigator(module, implProvider.get());
		}

		public static DisplayNavigator providesDisplayNavigator(DisplayModule instance, DisplayNavigatorImpl impl) {
				// Fails with a NullPointerException if the module's method returns null.
				return Preconditions.checkNotNullFromProvides(instance.providesDisplayNavigator(impl));
		}
}
