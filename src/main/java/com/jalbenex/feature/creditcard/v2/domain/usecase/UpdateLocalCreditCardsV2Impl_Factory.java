/*
 * Creates UpdateLocalCreditCardsV2Impl around one CreditCardV2Repository: get() asks
 * repositoryProvider for the repository and passes it to newInstance. The class records the
 * javax.inject.Named qualifier among its dependencies.
 */
package com.jalbenex.feature.creditcard.v2.domain.usecase;

import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateLocalCreditCardsV2Impl_Factory implements Factory<UpdateLocalCreditCardsV2Impl> {
  public javax.inject.Provider<CreditCardV2Repository> repositoryProvider;

  @Override
  public UpdateLocalCreditCardsV2Impl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLocalCreditCardsV2Impl newInstance(
      CreditCardV2Repository repository) {
    // newInstance calls the constructor directly and reads no provider fields.
    return new UpdateLocalCreditCardsV2Impl(repository);
  }
}
