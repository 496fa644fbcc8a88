/*
 * Builds LydiaBankingOfferViewModel from three providers; get reads one value from each and passes
 * them to newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import com.jalbenex.feature.abtesting.ui.ABTestingState;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.member.usecase.GetMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LydiaBankingOfferViewModel_Factory implements Factory<LydiaBankingOfferViewModel> {
    public Provider<ABTestingState> abTestingStateProvider;
    public Provider<GetMemberInfo> getMemberInfoProvider;
    public Provider<ObserveLydiaCards> observeLydiaCardsProvider;

    @Override
    public LydiaBankingOfferViewModel get() {
        // Arguments follow the constructor's order (cards observer, member info, A/B testing
        // state), not the field order; providers are read left to right.
        return newInstance(this.observeLydiaCardsProvider.get(), this.getMemberInfoProvider.get(), this.abTestingStateProvider.get());
    }

    public static LydiaBankingOfferViewModel newInstance(ObserveLydiaCards observeLydiaCards, GetMemberInfo getMemberInfo, ABTestingState aBTestingState) {
        return new LydiaBankingOfferViewModel(observeLydiaCards, getMemberInfo, aBTestingState);
    }
}
