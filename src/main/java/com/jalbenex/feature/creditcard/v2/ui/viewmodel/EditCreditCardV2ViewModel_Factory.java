/*
 * Builds EditCreditCardV2ViewModel instances for Dagger. get() resolves five dependencies from
 * their providers: the v2 edit and delete use cases, the flipping state, and the v1 update and
 * delete use cases. It passes them to newInstance, which forwards them to the constructor in that
 * order.
 */
package com.jalbenex.feature.creditcard.v2.ui.viewmodel;

import com.jalbenex.feature.creditcard.v1.domain.usecase.DeleteCreditCard;
import com.jalbenex.feature.creditcard.v1.domain.usecase.UpdateCreditCard;
import com.jalbenex.feature.creditcard.v2.domain.usecase.DeleteCreditCardsV2;
import com.jalbenex.feature.creditcard.v2.domain.usecase.EditCreditCardsV2;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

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
public final class EditCreditCardV2ViewModel_Factory implements Factory<EditCreditCardV2ViewModel> {
  public Provider<EditCreditCardsV2> editCreditCardsV2Provider;

  public Provider<DeleteCreditCardsV2> deleteCreditCardsV2Provider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<UpdateCreditCard> updateCreditCardProvider;

  public Provider<DeleteCreditCard> deleteCreditCardProvider;

  @Override
  public EditCreditCardV2ViewModel get() {
    // The argument order must match newInstance's parameter list. Swapping two same-kind use
    // cases, such as the v1 and v2 deletes, would not compile because their types differ. Each
    // call re-queries every provider, and an unset provider field fails here.
    return newInstance(editCreditCardsV2Provider.get(), deleteCreditCardsV2Provider.get(), flippingStateProvider.get(), updateCreditCardProvider.get(), deleteCreditCardProvider.get());
  }

  // This static entry point lets tests or callers that hold the five dependencies create the view
  // model without providers.
  public static EditCreditCardV2ViewModel newInstance(EditCreditCardsV2 editCreditCardsV2,
      DeleteCreditCardsV2 deleteCreditCardsV2, FlippingState flippingState,
      UpdateCreditCard updateCreditCard, DeleteCreditCard deleteCreditCard) {
    return new EditCreditCardV2ViewModel(editCreditCardsV2, deleteCreditCardsV2, flippingState, updateCreditCard, deleteCreditCard);
  }
}
