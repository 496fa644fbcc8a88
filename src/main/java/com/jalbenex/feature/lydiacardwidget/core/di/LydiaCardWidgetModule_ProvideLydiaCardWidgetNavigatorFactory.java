/*
 * Supplies the LydiaCardWidgetNavigator interface: get() takes an implementation from
 * navigatorImplProvider, passes it to the module's provideLydiaCardWidgetNavigator and null-checks
 * the result. Both module and navigatorImplProvider must be assigned before get() is called.
 */
package com.jalbenex.feature.lydiacardwidget.core.di;

import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigator;
import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardWidgetModule_ProvideLydiaCardWidgetNavigatorFactory implements Factory<LydiaCardWidgetNavigator> {
	/**
	 * Needed because provideLydiaCardWidgetNavigator is an instance method on the module.
	 */
	public LydiaCardWidgetModule module;

	public Provider<LydiaCardWidgetNavigatorImpl> navigatorImplProvider;

	@Override
	public LydiaCardWidgetNavigator get() {
		return provideLydiaCardWidgetNavigator(module, navigatorImplProvider.get());
	}

	public static LydiaCardWidgetNavigator provideLydiaCardWidgetNavigator(
	    LydiaCardWidgetModule instance, LydiaCardWidgetNavigatorImpl navigatorImpl) {
		// checkNotNullFromProvides throws if the module returns null, so callers never get a null
		// navigator.
		return Preconditions.checkNotNullFromProvides(instance.provideLydiaCardWidgetNavigator(navigatorImpl));
	}
}
