/*
 * Builds ChooseAuthSecurityViewModel instances. get() reads one value from each of the four
 * Provider fields and passes them to newInstance, which calls the constructor. newInstance can
 * also be used directly when all four dependencies are already at hand.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel;

import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryChanged;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.member.network.usecase.SyncMember;
import com.jalbenex.feature.member.usecase.GetMemberCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChooseAuthSecurityViewModel_Factory implements Factory<ChooseAuthSecurityViewModel> {
    public Provider<TrackBiometryChanged> trackBiometryChangedProvider;
    public Provider<SyncMember> syncMemberProvider;
    public Provider<GetMemberCoroutine> getMemberCoroutineProvider;
    public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

    @Override
    public ChooseAuthSecurityViewModel get() {
        // Arguments are fetched in constructor order: biometry tracking, member sync, member
        // lookup, then card observation. All four provider fields must be assigned. Each call
        // builds a new view model and reads every provider again.
        return newInstance(this.trackBiometryChangedProvider.get(), this.syncMemberProvider.get(), this.getMemberCoroutineProvider.get(), this.observeLydiaCardsProvider.get());
    }

    public static ChooseAuthSecurityViewModel newInstance(TrackBiometryChanged trackBiometryChanged,
            SyncMember syncMember,
            GetMemberCoroutine getMemberCoroutine,
            ObserveLydiaCards observeLydiaCards) {
        return new ChooseAuthSecurityViewModel(trackBiometryChanged, syncMember, getMemberCoroutine, observeLydiaCards);
    }
}
