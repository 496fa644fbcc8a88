/*
 * Builds a SearchAndPickTextViewModel from one FilterSearchAndPickText taken from textProvider.
 * get fetches that dependency and passes it to newInstance, which calls the constructor.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchAndPickTextViewModel_Factory implements Factory<SearchAndPickTextViewModel> {
  /**
   * Must be set before get(), which dereferences it.
   */
  public Provider<FilterSearchAndPickText> textProvider;

  @Override
  public SearchAndPickTextViewModel get() {
    return newInstance(textProvider.get());
  }

  public static SearchAndPickTextViewModel newInstance(FilterSearchAndPickText text) {
    return new SearchAndPickTextViewModel(text);
  }
}
