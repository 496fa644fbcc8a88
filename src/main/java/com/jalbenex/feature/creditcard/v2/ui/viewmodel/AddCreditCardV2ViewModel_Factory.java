/*
 * Builds AddCreditCardV2ViewModel instances for Dagger. get() takes one value from each of the
 * three providers and passes them to newInstance, which calls the constructor in a fixed order.
 * Code that already holds the three dependencies can call newInstance directly.
 */
package com.jalbenex.feature.creditcard.v2.ui.viewmodel;

import com.jalbenex.feature.creditcard.v1.domain.usecase.GetCreditCardLimitType;
import com.jalbenex.feature.creditcard.v2.domain.usecase.AddCreditCardV2;
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel;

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
public final class AddCreditCardV2ViewModel_Factory implements Factory<AddCreditCardV2ViewModel> {
  public Provider<GetCreditCardLimitType> getCreditCardLimitTypeProvider;

  public Provider<AddCreditCardV2> addCreditCardV2Provider;

  public Provider<PkiBaseViewModel> pkiBaseViewModelProvider;

  @Override
  public AddCreditCardV2ViewModel get() {
    // Every call asks each provider again, so whether the use cases are shared or fresh depends on
    // those providers' scopes. An unset provider field fails here.
    return newInstance(getCreditCardLimitTypeProvider.get(), addCreditCardV2Provider.get(), pkiBaseViewModelProvider.get());
  }

  public static AddCreditCardV2ViewModel newInstance(GetCreditCardLimitType getCreditCardLimitType,
      AddCreditCardV2 addCreditCardV2, PkiBaseViewModel pkiBaseViewModel) {
    return new AddCreditCardV2ViewModel(getCreditCardLimitType, addCreditCardV2, pkiBaseViewModel);
  }
}
