/*
 * Assembles CreateTinkOneTimePaymentRequest for Dagger from two inputs. get() reads a
 * OneTimePaymentRepository and then a GetMemberCoroutine from their providers and passes both to
 * newInstance(), which calls the two-argument constructor. The qualifier metadata records that one
 * dependency carries the Network qualifier.
 */
package com.jalbenex.feature.onetimepayment.domain.usecase;

import com.jalbenex.feature.member.usecase.GetMemberCoroutine;
import com.jalbenex.feature.onetimepayment.data.OneTimePaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class CreateTinkOneTimePaymentRequest_Factory implements Factory<CreateTinkOneTimePaymentRequest> {
  public Provider<OneTimePaymentRepository> repositoryProvider;

  public Provider<GetMemberCoroutine> coroutineProvider;

  @Override
  public CreateTinkOneTimePaymentRequest get() {
    // Each call draws from both providers again, so whether the use case shares instances depends
    // on how those providers were built.
    return newInstance(repositoryProvider.get(), coroutineProvider.get());
  }

  public static CreateTinkOneTimePaymentRequest newInstance(OneTimePaymentRepository repository,
      GetMemberCoroutine coroutine) {
    return new CreateTinkOneTimePaymentRequest(repository, coroutine);
  }
}
