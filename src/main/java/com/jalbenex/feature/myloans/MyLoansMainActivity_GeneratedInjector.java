/*
 * Dagger entry point installed in the ActivityComponent. Hilt_MyLoansMainActivity.inject() casts
 * its component to this interface and calls injectMyLoansMainActivity to fill the activity's
 * injected fields.
 */
package com.jalbenex.feature.myloans;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyLoansMainActivity.class)
@GeneratedEntryPoint
public interface MyLoansMainActivity_GeneratedInjector {
	void injectMyLoansMainActivity(MyLoansMainActivity myLoansMainActivity);
}
