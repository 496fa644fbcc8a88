/*
 * Dagger factory that builds a fresh DisplayNavigatorImpl through its no-argument constructor on
 * each get call; since the factory keeps no state, InstanceHolder offers one shared instance of
 * it.
 */
package com.jalbenex.feature.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisplayNavigatorImpl_Factory implements Factory<DisplayNavigatorImpl> {
	@Override
	public DisplayNavigatorImpl get() {
		return newInstance();
	}

	public static DisplayNavigatorImpl newInstance() {
		return new DisplayNavigatorImpl();
	}

	public static final class InstanceHolder {
		public static final DisplayNavigatorImpl_Factory INSTANCE = new DisplayNavigatorImpl_Factory();
	}
}
