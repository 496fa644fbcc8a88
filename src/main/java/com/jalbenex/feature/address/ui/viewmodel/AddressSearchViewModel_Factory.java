/*
 * Builds AddressSearchViewModel around a FetchAddressSuggestions use case. get pulls a value from
 * suggestionsProvider and passes it to newInstance, which calls the constructor, so each get
 * yields a new view model.
 */
package com.jalbenex.feature.address.ui.viewmodel;

import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  /**
   * Must be set before get is called; while it is null, get throws NullPointerException.
   */
  public Provider<FetchAddressSuggestions> suggestionsProvider;

  @Override
  public AddressSearchViewModel get() {
    return newInstance(suggestionsProvider.get());
  }

  public static AddressSearchViewModel newInstance(FetchAddressSuggestions suggestions) {
    return new AddressSearchViewModel(suggestions);
  }
}
