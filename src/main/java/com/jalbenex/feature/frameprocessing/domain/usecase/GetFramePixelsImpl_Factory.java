/*
 * Creates GetFramePixelsImpl, which needs no dependencies, so a single stateless factory held in
 * InstanceHolder serves every caller.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFramePixelsImpl_Factory implements Factory<GetFramePixelsImpl> {

    /**
     * The JVM builds INSTANCE the first time the holder class is touched, so the factory costs
     * nothing until it is used and needs no locks.
     */
    public static final class InstanceHolder {
        public static final GetFramePixelsImpl_Factory INSTANCE = new GetFramePixelsImpl_Factory();
    }

    @Override // javax.inject.Provider
    public GetFramePixelsImpl get() {
        return newInstance();
    }

    public static GetFramePixelsImpl newInstance() {
        return new GetFramePixelsImpl();
    }
}
