/*
 * Builds SaveFrameToFileImpl from an application Context and a GetFrameBitmap use case. The
 * ApplicationContext qualifier means the injected Context is the application-wide one.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SaveFrameToFileImpl_Factory implements Factory<SaveFrameToFileImpl> {
    public Provider<GetFrameBitmap> bitmapProvider;
    /**
     * Should provide the application Context; both providers are public and must be set before
     * get().
     */
    public Provider<Context> contextProvider;

    @Override // javax.inject.Provider
    public SaveFrameToFileImpl get() {
        // Context is passed first and the bitmap use case second, the reverse of the field
        // declaration order.
        return newInstance(this.contextProvider.get(), this.bitmapProvider.get());
    }

    public static SaveFrameToFileImpl newInstance(Context context, GetFrameBitmap getFrameBitmap) {
        return new SaveFrameToFileImpl(context, getFrameBitmap);
    }
}
