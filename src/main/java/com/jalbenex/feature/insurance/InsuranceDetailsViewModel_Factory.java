/*
 * Builds InsuranceDetailsViewModel for injection. get() resolves four use cases from their
 * providers, in the constructor's order, and passes them to newInstance, which calls the
 * constructor. Each call returns a new view model. Which instance the screen ends up holding is
 * decided by the view model map that InsuranceDetailsViewModel_HiltModules binds this class into.
 */
package com.jalbenex.feature.insurance;

import com.jalbenex.feature.insurance.usecase.GetInsuranceCategories;
import com.jalbenex.feature.insurance.usecase.ObserveInsuranceInfo;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceDetailsViewModel_Factory implements Factory<InsuranceDetailsViewModel> {
  public Provider<GetInsuranceCategories> getInsuranceCategoriesProvider;

  public Provider<ObserveInsuranceInfo> observeInsuranceInfoProvider;

  public Provider<FeatureSynchronizer> featureSynchronizerProvider;

  public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;

  @Override
  public InsuranceDetailsViewModel get() {
    // Arguments are resolved left to right: categories, info observer, synchronizer, then offer
    // observer. A provider that throws stops the rest.
    return newInstance(getInsuranceCategoriesProvider.get(), observeInsuranceInfoProvider.get(), featureSynchronizerProvider.get(), observeCurrentOfferDetailProvider.get());
  }

  /**
   * Static, so a view model can be built from ready dependencies without providers.
   */
  public static InsuranceDetailsViewModel newInstance(
      GetInsuranceCategories getInsuranceCategories, ObserveInsuranceInfo observeInsuranceInfo,
      FeatureSynchronizer featureSynchronizer,
      ObserveCurrentOfferDetail observeCurrentOfferDetail) {
    return new InsuranceDetailsViewModel(getInsuranceCategories, observeInsuranceInfo, featureSynchronizer, observeCurrentOfferDetail);
  }
}
