/*
 * Builds KycInternalNavigator through its no-argument constructor. get delegates to newInstance,
 * so every call creates a new object despite the Singleton scope metadata. InstanceHolder keeps a
 * single shared factory that callers can reuse.
 */
package com.jalbenex.feature.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KycInternalNavigator_Factory implements Factory<KycInternalNavigator> {
    @Override
    public KycInternalNavigator get() {
        return newInstance();
    }

    public static KycInternalNavigator newInstance() {
        return new KycInternalNavigator();
    }

    public static final class InstanceHolder {
        public static final KycInternalNavigator_Factory INSTANCE = new KycInternalNavigator_Factory();
    }
}
