/*
 * Builds a CreditCardViewModel from six use-case dependencies, each read from its own provider
 * field. get() serves the dependency graph, while newInstance passes already-resolved values
 * straight to the constructor, so both paths yield the same wiring.
 */
package com.jalbenex.feature.creditcard.v1.ui.viewmodel;

import com.jalbenex.feature.card3dsecure.api.domain.usecase.Is3DSecure;
import com.jalbenex.feature.creditcard.v1.domain.usecase.AddCreditCard;
import com.jalbenex.feature.creditcard.v1.domain.usecase.CheckCreditCardHolderName;
import com.jalbenex.feature.creditcard.v1.domain.usecase.DeleteCreditCard;
import com.jalbenex.feature.creditcard.v1.domain.usecase.GetCreditCardLimitType;
import com.jalbenex.feature.creditcard.v1.domain.usecase.UpdateCreditCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  /**
   * Every provider field must be set before get() is first called; a null field throws
   * NullPointerException when get() dereferences it.
   */
  public Provider<UpdateCreditCard> updateCardProvider;

  public Provider<Is3DSecure> is3DSecureProvider;

  public Provider<AddCreditCard> addCardProvider;

  public Provider<GetCreditCardLimitType> limitTypeProvider;

  public Provider<CheckCreditCardHolderName> holderNameCheckProvider;

  public Provider<DeleteCreditCard> deleteCardProvider;

  @Override
  public CreditCardViewModel get() {
    // The providers are read in the constructor's parameter order, and each call creates a new
    // view model with fresh reads of all six.
    return newInstance(updateCardProvider.get(), is3DSecureProvider.get(), addCardProvider.get(), limitTypeProvider.get(), holderNameCheckProvider.get(), deleteCardProvider.get());
  }

  /**
   * Keep this parameter order in step with the CreditCardViewModel constructor; because the
   * parameters are six distinct types, a mismatch shows up as a compile error rather than a silent
   * swap.
   */
  public static CreditCardViewModel newInstance(UpdateCreditCard updateCard, Is3DSecure is3DSecure,
      AddCreditCard addCard, GetCreditCardLimitType limitType,
      CheckCreditCardHolderName holderNameCheck, DeleteCreditCard deleteCard) {
    return new CreditCardViewModel(updateCard, is3DSecure, addCard, limitType, holderNameCheck, deleteCard);
  }
}
