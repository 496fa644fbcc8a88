/*
 * Builds the EditCreditCardsV2 use case from two CreditCardV2Repository dependencies, repository
 * and replica. get() pulls one value from each provider and passes them to newInstance. The class
 * records the javax.inject.Named qualifier among its dependencies.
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
public final class EditCreditCardsV2_Factory implements Factory<EditCreditCardsV2> {
  public javax.inject.Provider<CreditCardV2Repository> repositoryProvider;

  public javax.inject.Provider<CreditCardV2Repository> replicaProvider;

  @Override
  public EditCreditCardsV2 get() {
    return newInstance(repositoryProvider.get(), replicaProvider.get());
  }

  public static EditCreditCardsV2 newInstance(CreditCardV2Repository repository,
      CreditCardV2Repository replica) {
    // Nothing in the types tells repository and replica apart, so callers of newInstance must keep
    // repository first and replica second.
    return new EditCreditCardsV2(repository, replica);
  }
}
