/*
 * Wraps one GiftCardViewModelDelegate in a GiftCardViewModel. get() reads delegateProvider once
 * and passes the result to newInstance, so each call builds a new view model with whatever
 * delegate the provider returns at that moment.
 */
package com.jalbenex.feature.giftcard.view.viewmodel;

import com.jalbenex.feature.giftcard.view.GiftCardViewModelDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  public Provider<GiftCardViewModelDelegate> delegateProvider;

  @Override
  public GiftCardViewModel get() {
    return newInstance(delegateProvider.get());
  }

  public static GiftCardViewModel newInstance(GiftCardViewModelDelegate delegate) {
    return new GiftCardViewModel(delegate);
  }
}
