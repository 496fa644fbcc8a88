/*
 * Builds KycBankNavigatorImpl through its no-argument constructor. get delegates to newInstance,
 * so every call creates a new object even though the class carries Singleton scope metadata.
 * InstanceHolder keeps one shared factory instance.
 */
package com.jalbenex.feature.kyc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KycBankNavigatorImpl_Factory implements Factory<KycBankNavigatorImpl> {
    @Override
    public KycBankNavigatorImpl get() {
        return newInstance();
    }

    public static KycBankNavigatorImpl newInstance() {
        return new KycBankNavigatorImpl();
    }

    public static final class InstanceHolder {
        public static final KycBankNavigatorImpl_Factory INSTANCE = new KycBankNavigatorImpl_Factory();
    }
}
