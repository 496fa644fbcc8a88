/*
 * Creates ACPREventTracker for injection: get() takes a Context from contextProvider and passes it
 * to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.credit.acpr.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ACPREventTracker_Factory implements Factory<ACPREventTracker> {

    public Provider<Context> contextProvider;

    public static ACPREventTracker newInstance(Context context) {
        return new ACPREventTracker(context);
    }

    @Override // javax.inject.Provider
    public ACPREventTracker get() {
        // Nothing is cached here, so each call yields a new tracker; the singleton scope recorded
        // on the class is not enforced by this method.
        return newInstance(this.contextProvider.get());
    }
}
