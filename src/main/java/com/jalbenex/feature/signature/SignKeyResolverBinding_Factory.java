/*
 * Supplies SignKeyResolverBinding objects to the Dagger graph, fetching a fresh
 * SignatureResolver2fa from resolverProvider on every get() call.
 */
package com.jalbenex.feature.signature;

import com.jalbenex.feature.handle2fa.network.signature.SignatureResolver2fa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignKeyResolverBinding_Factory implements Factory<SignKeyResolverBinding> {
  public Provider<SignatureResolver2fa> resolverProvider;

  @Override
  public SignKeyResolverBinding get() {
    return newInstance(resolverProvider.get());
  }

  /**
   * Builds the binding from a resolver already in hand, so callers that hold one need no provider.
   */
  public static SignKeyResolverBinding newInstance(SignatureResolver2fa resolver) {
    return new SignKeyResolverBinding(resolver);
  }
}
