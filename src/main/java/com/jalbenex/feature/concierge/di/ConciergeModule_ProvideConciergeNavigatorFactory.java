/*
 * Supplies the ConciergeNavigator binding. get() obtains a ConciergeNavigatorImpl from
 * implProvider and passes it with the module to provideConciergeNavigator, which returns the
 * module's result after a null check. The singleton scope exists only as metadata: get() stores
 * nothing, so each call runs the module method again.
 */
package com.jalbenex.feature.concierge.di;

import com.jalbenex.feature.concierge.ConciergeNavigatorImpl;
import com.jalbenex.feature.concierge.ui.ConciergeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ConciergeModule_ProvideConciergeNavigatorFactory implements Factory<ConciergeNavigator> {
    /**
     * Both fields have to be set before get(). If either is null, get() throws
     * NullPointerException.
     */
    public Provider<ConciergeNavigatorImpl> implProvider;
    public ConciergeModule module;

    @Override // javax.inject.Provider
    public ConciergeNavigator get() {
        return provideConciergeNavigator(this.module, this.implProvider.get());
    }

    public static ConciergeNavigator provideConciergeNavigator(ConciergeModule instance, ConciergeNavigatorImpl impl) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null navigator is never handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideConciergeNavigator(impl));
    }
}
