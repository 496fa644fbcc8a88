/*
 * Builds LydiaOfferViewModelImpl from sixteen use cases and managers, each held in its own
 * provider field. get reads every provider once and passes the values to newInstance, which calls
 * the constructor in its parameter order and returns the new view model. Nothing is kept between
 * calls, so every get yields a separate view model, and newInstance can be used directly by code
 * that already holds the sixteen values.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards;
import com.jalbenex.feature.lydiaoffer.domain.usecase.AcceptFreeRenewal;
import com.jalbenex.feature.lydiaoffer.domain.usecase.GetAmountPlanRefund;
import com.jalbenex.feature.lydiaoffer.domain.usecase.GetPromoCodeImpl;
import com.jalbenex.feature.lydiaoffer.domain.usecase.IsMemberEligibleToFreeRenewal;
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveLydiaOffers;
import com.jalbenex.feature.lydiaoffer.domain.usecase.SetPromoCode;
import com.jalbenex.feature.lydiaoffer.domain.usecase.SubscribeToALydiaOffer;
import com.jalbenex.feature.lydiaoffer.domain.usecase.SyncOfferDetail;
import com.jalbenex.feature.lydiaoffer.domain.usecase.UnsubscribeOffer;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.offer.usecase.ObserveLydiaPlans;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.usingmean.CardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LydiaOfferViewModelImpl_Factory implements Factory<LydiaOfferViewModelImpl> {
    /**
     * Fields are sorted by name, and that order differs from the constructor's parameter order;
     * when adding a dependency, match it against newInstance rather than this list.
     */
    public Provider<AcceptFreeRenewal> acceptFreeRenewalProvider;
    public Provider<CardManager> cardManagerProvider;
    public Provider<FeatureSynchronizer> featureSynchronizerProvider;
    public Provider<GetAmountPlanRefund> getAmountPlanRefundProvider;
    public Provider<GetMainAccount> getMainAccountProvider;
    public Provider<GetPromoCodeImpl> getPromoCodeImplProvider;
    public Provider<IsMemberEligibleToFreeRenewal> isMemberEligibleToFreeRenewalProvider;
    public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;
    public Provider<ObserveLydiaCards> observeLydiaCardsProvider;
    public Provider<ObserveLydiaOffers> observeLydiaOffersProvider;
    public Provider<ObserveLydiaPlans> observeLydiaPlansProvider;
    public Provider<ObserveMemberInfo> observeMemberInfoProvider;
    public Provider<SetPromoCode> setPromoCodeProvider;
    public Provider<SubscribeToALydiaOffer> subscribeToALydiaOfferProvider;
    public Provider<SyncOfferDetail> syncOfferDetailProvider;
    public Provider<UnsubscribeOffer> unsubscribeOfferProvider;

    @Override
    public LydiaOfferViewModelImpl get() {
        // Providers are read left to right in constructor order, from the offers observer to the
        // cards observer. If one get throws, later providers are not read and no view model is
        // built. All sixteen parameter types differ, so a misplaced argument fails to compile
        // instead of silently swapping two dependencies.
        return newInstance(this.observeLydiaOffersProvider.get(), this.observeLydiaPlansProvider.get(), this.setPromoCodeProvider.get(), this.getPromoCodeImplProvider.get(), this.subscribeToALydiaOfferProvider.get(), this.syncOfferDetailProvider.get(), this.observeCurrentOfferDetailProvider.get(), this.unsubscribeOfferProvider.get(), this.isMemberEligibleToFreeRenewalProvider.get(), this.getAmountPlanRefundProvider.get(), this.getMainAccountProvider.get(), this.cardManagerProvider.get(), this.acceptFreeRenewalProvider.get(), this.featureSynchronizerProvider.get(), this.observeMemberInfoProvider.get(), this.observeLydiaCardsProvider.get());
    }

    /**
     * Static, so the view model can be built without a factory instance; it only forwards the
     * sixteen arguments to the constructor and returns the result.
     */
    public static LydiaOfferViewModelImpl newInstance(ObserveLydiaOffers observeLydiaOffers, ObserveLydiaPlans observeLydiaPlans, SetPromoCode setPromoCode, GetPromoCodeImpl getPromoCodeImpl, SubscribeToALydiaOffer subscribeToALydiaOffer, SyncOfferDetail syncOfferDetail, ObserveCurrentOfferDetail observeCurrentOfferDetail, UnsubscribeOffer unsubscribeOffer, IsMemberEligibleToFreeRenewal isMemberEligibleToFreeRenewal, GetAmountPlanRefund getAmountPlanRefund, GetMainAccount getMainAccount, CardManager cardManager, AcceptFreeRenewal acceptFreeRenewal, FeatureSynchronizer featureSynchronizer, ObserveMemberInfo observeMemberInfo, ObserveLydiaCards observeLydiaCards) {
        LydiaOfferViewModelImpl lydiaOfferViewModelImpl = new LydiaOfferViewModelImpl(observeLydiaOffers, observeLydiaPlans, setPromoCode, getPromoCodeImpl, subscribeToALydiaOffer, syncOfferDetail, observeCurrentOfferDetail, unsubscribeOffer, isMemberEligibleToFreeRenewal, getAmountPlanRefund, getMainAccount, cardManager, acceptFreeRenewal, featureSynchronizer, observeMemberInfo, observeLydiaCards);
        return lydiaOfferViewModelImpl;
    }
}
