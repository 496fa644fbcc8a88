/*
 * Builds the DeleteCreditCardsV2 use case from two CreditCardV2Repository values, repository and
 * replica, each taken from its own provider field. The javax.inject.Named qualifier is recorded on
 * the class, and get() resolves both providers before calling newInstance.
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
public final class DeleteCreditCardsV2_Factory implements Factory<DeleteCreditCardsV2> {
  public javax.inject.Provider<CreditCardV2Repository> repositoryProvider;

  public javax.inject.Provider<CreditCardV2Repository> replicaProvider;

  @Override
  public DeleteCreditCardsV2 get() {
    return newInstance(repositoryProvider.get(), replicaProvider.get());
  }

  public static DeleteCreditCardsV2 newInstance(CreditCardV2Repository repository,
      CreditCardV2Repository replica) {
    // The two parameters have the same type, so their order is kept only by convention: repository
    // first, replica second.
    return new DeleteCreditCardsV2(repository, replica);
  }
}
