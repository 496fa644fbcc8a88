/*
 * Builds ContextualHelpViewModel by taking a FlippingState, a SavedStateHandle and a
 * GetContextualHelpTransactionArticles from three providers and passing them to the constructor in
 * that order.
 */
package com.jalbenex.feature.contextualhelp.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jalbenex.feature.contextualhelp.domain.usecase.GetContextualHelpTransactionArticles;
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
    "rawtypes"
})
public final class ContextualHelpViewModel_Factory implements Factory<ContextualHelpViewModel> {
  public Provider<FlippingState> flippingStateProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetContextualHelpTransactionArticles> articlesProvider;

  @Override
  public ContextualHelpViewModel get() {
    // Each call asks every provider again and returns a new view model. All three provider fields
    // must be set first, or this throws NullPointerException.
    return newInstance(flippingStateProvider.get(), savedStateHandleProvider.get(), articlesProvider.get());
  }

  // Lets a caller that already holds the three values build the view model without any providers.
  public static ContextualHelpViewModel newInstance(FlippingState flippingState,
      SavedStateHandle savedStateHandle, GetContextualHelpTransactionArticles articles) {
    return new ContextualHelpViewModel(flippingState, savedStateHandle, articles);
  }
}
