/*
 * Builds SumeriaPlusSavingsGameNavigatorImpl from a GetMemberInfoCoroutine and a
 * LydiaOfferNavigator. get() fetches both from their providers, the coroutine first, and passes
 * them straight to the constructor.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui;

import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata; get() itself creates a new navigator on every
 * call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SumeriaPlusSavingsGameNavigatorImpl_Factory
    implements Factory<SumeriaPlusSavingsGameNavigatorImpl> {
    public Provider<GetMemberInfoCoroutine> coroutineProvider;
    public Provider<LydiaOfferNavigator> navigatorProvider;

    public static SumeriaPlusSavingsGameNavigatorImpl newInstance(GetMemberInfoCoroutine coroutine, LydiaOfferNavigator navigator) {
        return new SumeriaPlusSavingsGameNavigatorImpl(coroutine, navigator);
    }

    @Override
    public SumeriaPlusSavingsGameNavigatorImpl get() {
        return newInstance(coroutineProvider.get(), navigatorProvider.get());
    }
}
