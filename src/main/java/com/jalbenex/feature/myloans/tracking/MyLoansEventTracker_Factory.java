/*
 * Dagger factory that builds a new MyLoansEventTracker from the Context in contextProvider on
 * every get call. contextProvider is public and never set here, so it must be assigned before get
 * runs.
 */
package com.jalbenex.feature.myloans.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class MyLoansEventTracker_Factory implements Factory<MyLoansEventTracker> {
    public Provider<Context> contextProvider;

    public static MyLoansEventTracker newInstance(Context context) {
        return new MyLoansEventTracker(context);
    }

    @Override
    public MyLoansEventTracker get() {
        return newInstance(this.contextProvider.get());
    }
}
