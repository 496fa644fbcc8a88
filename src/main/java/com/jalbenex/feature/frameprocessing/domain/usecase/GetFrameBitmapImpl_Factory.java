/*
 * Creates GetFrameBitmapImpl, which takes no dependencies, so the factory is stateless and one
 * shared instance is held in InstanceHolder.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFrameBitmapImpl_Factory implements Factory<GetFrameBitmapImpl> {

    /**
     * The nested holder is initialised by the JVM on first access, which gives lazy, thread-safe
     * creation of the single factory without locking.
     */
    public static final class InstanceHolder {
        public static final GetFrameBitmapImpl_Factory INSTANCE = new GetFrameBitmapImpl_Factory();
    }

    @Override // javax.inject.Provider
    public GetFrameBitmapImpl get() {
        return newInstance();
    }

    public static GetFrameBitmapImpl newInstance() {
        return new GetFrameBitmapImpl();
    }
}
