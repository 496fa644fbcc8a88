/*
 * Dagger factory for CardIncentiveViewModel that gets an ObserveMember from its provider and
 * passes it to the view model's constructor.
 */
package com.jalbenex.feature.home.cardincentive.viewmodel;

import com.jalbenex.feature.member.usecase.ObserveMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardIncentiveViewModel_Factory implements Factory<CardIncentiveViewModel> {
    public Provider<ObserveMember> observeMemberProvider;

    @Override
    public CardIncentiveViewModel get() {
        // Every get() asks the provider again and builds a new view model; nothing is cached here,
        // and a null provider throws NullPointerException.
        return newInstance(observeMemberProvider.get());
    }

    public static CardIncentiveViewModel newInstance(ObserveMember observeMember) {
        return new CardIncentiveViewModel(observeMember);
    }
}
