/*
 * Builds GetLastGalleryPictures from a Context, and the qualifier metadata marks that dependency
 * as the application context.
 */
package com.jalbenex.core.platform.view.gallery.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class GetLastGalleryPictures_Factory implements Factory<GetLastGalleryPictures> {
    /**
     * Supplies the application context. get calls it on every request, so each call yields a new
     * GetLastGalleryPictures.
     */
    public Provider<Context> contextProvider;

    @Override // javax.inject.Provider
    public GetLastGalleryPictures get() {
        return newInstance(this.contextProvider.get());
    }

    public static GetLastGalleryPictures newInstance(Context context) {
        return new GetLastGalleryPictures(context);
    }
}
