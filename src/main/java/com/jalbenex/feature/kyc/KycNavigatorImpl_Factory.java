/*
 * Builds KycNavigatorImpl through its no-argument constructor. The scope metadata is empty, and
 * get delegates to newInstance, so each call returns a fresh instance. InstanceHolder keeps one
 * shared factory.
 */
package com.jalbenex.feature.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycNavigatorImpl_Factory implements Factory<KycNavigatorImpl> {
    @Override
    public KycNavigatorImpl get() {
        return newInstance();
    }

    public static KycNavigatorImpl newInstance() {
        return new KycNavigatorImpl();
    }

    public static final class InstanceHolder {
        public static final KycNavigatorImpl_Factory INSTANCE = new KycNavigatorImpl_Factory();
    }
}
