/*
 * Creates LydiaCardWidgetNavigatorImpl through its no-argument constructor. The factory has no
 * fields, so the single shared instance in InstanceHolder serves every caller.
 */
package com.jalbenex.feature.lydiacardwidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for creating {@link LydiaCardWidgetNavigatorImpl} instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaCardWidgetNavigatorImpl_Factory implements Factory<LydiaCardWidgetNavigatorImpl> {
	@Override
	public LydiaCardWidgetNavigatorImpl get() {
		// A new navigator is built on every call; single-instance behaviour must come from the
		// component that uses this factory.
		return newInstance();
	}

	public static LydiaCardWidgetNavigatorImpl newInstance() {
		return new LydiaCardWidgetNavigatorImpl();
	}

	public static final class InstanceHolder {
		/**
		 * The JVM creates INSTANCE only when InstanceHolder is first accessed.
		 */
		public static final LydiaCardWidgetNavigatorImpl_Factory INSTANCE = new LydiaCardWidgetNavigatorImpl_Factory();
	}
}
