/*
 * Builds a GetEmojis use case from a Context taken from contextProvider, which the qualifier
 * metadata marks as the application context. No scope is recorded, and each get call runs
 * newInstance, which constructs a new GetEmojis.
 */
package com.jalbenex.feature.emojiskeyboard.domain.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class GetEmojis_Factory implements Factory<GetEmojis> {
    public Provider<Context> contextProvider;

    public static GetEmojis newInstance(Context context) {
        return new GetEmojis(context);
    }

    @Override
    public GetEmojis get() {
        return newInstance(this.contextProvider.get());
    }
}
