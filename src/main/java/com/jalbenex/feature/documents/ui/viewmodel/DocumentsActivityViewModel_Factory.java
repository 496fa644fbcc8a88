/*
 * Creates a DocumentsActivityViewModel from the current offer detail, member info and app config.
 * get() reads each value from its Provider field and passes it to newInstance, which calls the
 * constructor. Each call returns a new view model.
 */
package com.jalbenex.feature.documents.ui.viewmodel;

import com.jalbenex.core.appconfig.AppConfig;
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentsActivityViewModel_Factory implements Factory<DocumentsActivityViewModel> {
  // These three fields are not set in this class. They must be assigned before get(), because a
  // null provider makes get() throw NullPointerException.
  public Provider<ObserveCurrentOfferDetail> observeCurrentOfferDetailProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<AppConfig> appConfigProvider;

  @Override
  public DocumentsActivityViewModel get() {
    // The argument order (offer detail, member info, app config) must stay aligned with
    // newInstance and the constructor.
    return newInstance(observeCurrentOfferDetailProvider.get(), observeMemberInfoProvider.get(), appConfigProvider.get());
  }

  // Static entry point that builds the view model directly from values the caller already has.
  public static DocumentsActivityViewModel newInstance(
      ObserveCurrentOfferDetail observeCurrentOfferDetail, ObserveMemberInfo observeMemberInfo,
      AppConfig appConfig) {
    return new DocumentsActivityViewModel(observeCurrentOfferDetail, observeMemberInfo, appConfig);
  }
}
