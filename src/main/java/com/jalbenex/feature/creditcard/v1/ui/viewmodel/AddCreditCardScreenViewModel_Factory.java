/*
 * Builds an AddCreditCardScreenViewModel by taking one value from each of three provider fields
 * and passing them to its constructor. get() is the entry the dependency graph calls, while the
 * static newInstance builds the view model from dependencies a caller already holds.
 */
package com.jalbenex.feature.creditcard.v1.ui.viewmodel;

import com.jalbenex.feature.creditcard.v1.domain.usecase.GetCardBrandsFromNumbers;
import com.jalbenex.feature.member.usecase.GetMember;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCreditCardScreenViewModel_Factory implements Factory<AddCreditCardScreenViewModel> {
  /**
   * The provider fields are read only when get() runs, so all three must be set before the first
   * call, or get() throws NullPointerException.
   */
  public Provider<GetMember> memberProvider;

  public Provider<FlippingState> flippingStateProvider;

  public Provider<GetCardBrandsFromNumbers> cardBrandsProvider;

  @Override
  public AddCreditCardScreenViewModel get() {
    // Each call reads every provider again and constructs a new view model; this class caches
    // nothing.
    return newInstance(memberProvider.get(), flippingStateProvider.get(), cardBrandsProvider.get());
  }

  public static AddCreditCardScreenViewModel newInstance(GetMember member,
      FlippingState flippingState, GetCardBrandsFromNumbers cardBrands) {
    return new AddCreditCardScreenViewModel(member, flippingState, cardBrands);
  }
}
