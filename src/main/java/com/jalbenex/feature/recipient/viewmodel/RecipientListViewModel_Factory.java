/*
 * Dagger factory for RecipientListViewModel. get() delegates to newInstance, which calls the
 * no-argument constructor, so every call returns a new view model. InstanceHolder keeps one shared
 * factory, which needs no state because there are no dependencies.
 */
package com.jalbenex.feature.recipient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientListViewModel_Factory implements Factory<RecipientListViewModel> {
  @Override
  public RecipientListViewModel get() {
    return newInstance();
  }

  public static RecipientListViewModel newInstance() {
    return new RecipientListViewModel();
  }

  public static final class InstanceHolder {
    public static final RecipientListViewModel_Factory INSTANCE = new RecipientListViewModel_Factory();
  }
}
