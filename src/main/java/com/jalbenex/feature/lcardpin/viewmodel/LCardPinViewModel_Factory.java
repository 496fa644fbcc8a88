/*
 * Builds LCardPinViewModel instances. get() takes one value from each of the four providers and
 * hands them to newInstance, which calls the constructor; each call therefore returns a new view
 * model.
 */
package com.jalbenex.feature.lcardpin.viewmodel;

import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker;
import com.jalbenex.feature.lcardpin.usecase.RevealLCardPin;
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard;
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LCardPinViewModel_Factory implements Factory<LCardPinViewModel> {
    /**
     * All four providers are public fields and must be set before get() is called.
     */
    public Provider<PkiBaseViewModel> pkiModelProvider;

    public Provider<LCardPinTracker> trackerProvider;

    public Provider<RevealLCardPin> revealPinProvider;

    public Provider<UnlockCard> unlockCardProvider;

    public static LCardPinViewModel newInstance(RevealLCardPin revealPin, UnlockCard unlockCard,
                                                LCardPinTracker tracker, PkiBaseViewModel resendOtpSms) {
        return new LCardPinViewModel(revealPin,unlockCard,tracker,resendOtpSms);
    }

    @Override
    public LCardPinViewModel get() {
        // The arguments follow the constructor's order rather than the field order: reveal use
        // case, unlock use case, tracker, then PkiBaseViewModel.
        return newInstance(revealPinProvider.get(), unlockCardProvider.get(), trackerProvider.get(), pkiModelProvider.get());
    }
}
