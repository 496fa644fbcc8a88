/*
 * Supplies the LydiaCardWidgetTracker interface by asking trackerImplProvider for an
 * implementation and handing it to the module's provideLydiaCardWidgetTracker. Both fields need
 * values before get() runs.
 */
package com.jalbenex.feature.lydiacardwidget.core.di;

import com.jalbenex.feature.lydiacardwidget.tracking.LydiaCardWidgetTracker;
import com.jalbenex.feature.lydiacardwidget.tracking.LydiaCardWidgetTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardWidgetModule_ProvideLydiaCardWidgetTrackerFactory implements Factory<LydiaCardWidgetTracker> {
	/**
	 * The module instance whose provideLydiaCardWidgetTracker method performs the interface
	 * binding.
	 */
	public LydiaCardWidgetModule module;

	public Provider<LydiaCardWidgetTrackerImpl> trackerImplProvider;

	@Override
	public LydiaCardWidgetTracker get() {
		// The implementation is fetched first and then passed to the static helper along with the
		// module.
		return provideLydiaCardWidgetTracker(module, trackerImplProvider.get());
	}

	public static LydiaCardWidgetTracker provideLydiaCardWidgetTracker(
	    LydiaCardWidgetModule instance, LydiaCardWidgetTrackerImpl trackerImpl) {
		// A null return from the module fails here rather than later, when the tracker is used.
		return Preconditions.checkNotNullFromProvides(instance.provideLydiaCardWidgetTracker(trackerImpl));
	}
}
