/*
 * Dagger factory for MyLoansNavigatorImpl, which takes no dependencies. get() delegates to
 * newInstance, so a new navigator is built on every call.
 */
package com.jalbenex.feature.myloans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLoansNavigatorImpl_Factory implements Factory<MyLoansNavigatorImpl> {
	public static MyLoansNavigatorImpl newInstance() {
		return new MyLoansNavigatorImpl();
    }

	@Override
	public MyLoansNavigatorImpl get() {
		return newInstance();
    }

	/**
	 * Holds the one shared factory. The factory has no state, so a single instance serves all
	 * callers.
	 */
	public static final class InstanceHolder {
		public static final MyLoansNavigatorImpl_Factory INSTANCE = new MyLoansNavigatorImpl_Factory();
	}
}
