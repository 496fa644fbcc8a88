/*
 * Builds an EmojisViewModel around a GetEmojis use case taken from getEmojisProvider. The provider
 * must be set before get is called. newInstance lets a caller build the view model directly from
 * an existing GetEmojis.
 */
package com.jalbenex.feature.emojiskeyboard.ui.viewmodel;

import com.jalbenex.feature.emojiskeyboard.domain.usecase.GetEmojis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmojisViewModel_Factory implements Factory<EmojisViewModel> {
    public Provider<GetEmojis> getEmojisProvider;

    @Override
    public EmojisViewModel get() {
        return newInstance(this.getEmojisProvider.get());
    }

    public static EmojisViewModel newInstance(GetEmojis getEmojis) {
        return new EmojisViewModel(getEmojis);
    }
}
