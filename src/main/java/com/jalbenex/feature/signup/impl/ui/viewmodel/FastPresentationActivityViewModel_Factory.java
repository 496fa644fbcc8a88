/*
 * Builds FastPresentationActivityViewModel instances from three Provider fields. get() takes one
 * value from each provider and passes them to newInstance, which invokes the constructor.
 * newInstance can also be used on its own with ready-made dependencies.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel;

import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions;
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetAllProfessionalSituations;
import com.jalbenex.feature.signup.impl.domain.usecase.GetTaxInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FastPresentationActivityViewModel_Factory implements Factory<FastPresentationActivityViewModel> {
    public Provider<GetTaxInformation> getTaxInformationProvider;
    public Provider<FetchAddressSuggestions> fetchAddressSuggestionsProvider;
    public Provider<GetAllProfessionalSituations> getAllProfessionalSituationsProvider;

    @Override
    public FastPresentationActivityViewModel get() {
        // The order matches the constructor: tax information, address suggestions, then
        // professional situations. All three providers must be assigned, and each get() call
        // builds a new view model.
        return newInstance(this.getTaxInformationProvider.get(), this.fetchAddressSuggestionsProvider.get(), this.getAllProfessionalSituationsProvider.get());
    }

    public static FastPresentationActivityViewModel newInstance(GetTaxInformation getTaxInformation,
            FetchAddressSuggestions fetchAddressSuggestions,
            GetAllProfessionalSituations getAllProfessionalSituations) {
        return new FastPresentationActivityViewModel(getTaxInformation, fetchAddressSuggestions, getAllProfessionalSituations);
    }
}
