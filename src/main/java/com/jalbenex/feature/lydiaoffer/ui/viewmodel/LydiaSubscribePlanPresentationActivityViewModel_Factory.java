/*
 * Builds LydiaSubscribePlanPresentationActivityViewModel from a single ObserveLydiaPlans provider;
 * get reads it once and calls newInstance, so every call returns a new view model.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import com.jalbenex.feature.offer.usecase.ObserveLydiaPlans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LydiaSubscribePlanPresentationActivityViewModel_Factory implements Factory<LydiaSubscribePlanPresentationActivityViewModel> {
    public Provider<ObserveLydiaPlans> observeLydiaPlansProvider;

    @Override
    public LydiaSubscribePlanPresentationActivityViewModel get() {
        // The provider is read on each get, so the plans observer is resolved anew for each view
        // model built.
        return newInstance(this.observeLydiaPlansProvider.get());
    }

    public static LydiaSubscribePlanPresentationActivityViewModel newInstance(ObserveLydiaPlans observeLydiaPlans) {
        return new LydiaSubscribePlanPresentationActivityViewModel(observeLydiaPlans);
    }
}
