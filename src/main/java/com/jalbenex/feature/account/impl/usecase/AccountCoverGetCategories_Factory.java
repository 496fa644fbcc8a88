/*
 * Supplies AccountCoverGetCategories to Dagger: get reads the Context from contextProvider and
 * hands it to newInstance, which builds a new use case on every call.
 */
package com.jalbenex.feature.account.impl.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountCoverGetCategories_Factory implements Factory<AccountCoverGetCategories> {
  /**
   * Read once per get call; if this field is null, get throws NullPointerException.
   */
  public Provider<Context> contextProvider;

  @Override
  public AccountCoverGetCategories get() {
    return newInstance(contextProvider.get());
  }

  public static AccountCoverGetCategories newInstance(Context context) {
    return new AccountCoverGetCategories(context);
  }
}
