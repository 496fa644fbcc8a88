/*
 * Dagger factory for GetRandomVideoSentence, which depends only on KycV3NetworkRepository. get
 * pulls a repository from repositoryProvider each time and constructs a new use case through
 * newInstance.
 */
package com.jalbenex.feature.kycv3.usecase;

import com.jalbenex.feature.kycv3.network.KycV3NetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRandomVideoSentence_Factory implements Factory<GetRandomVideoSentence> {
  public Provider<KycV3NetworkRepository> repositoryProvider;

  @Override
  public GetRandomVideoSentence get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRandomVideoSentence newInstance(KycV3NetworkRepository repository) {
    return new GetRandomVideoSentence(repository);
  }
}
