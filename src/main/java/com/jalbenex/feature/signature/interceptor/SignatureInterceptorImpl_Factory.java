/*
 * Creates a new SignatureInterceptorImpl on each get() call, injecting whatever
 * SignatureKeyResolver resolverProvider yields at that moment. resolverProvider must be assigned
 * first.
 */
package com.jalbenex.feature.signature.interceptor;

import com.jalbenex.feature.signature.keyresolver.SignatureKeyResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignatureInterceptorImpl_Factory implements Factory<SignatureInterceptorImpl> {
  public Provider<SignatureKeyResolver> resolverProvider;

  @Override
  public SignatureInterceptorImpl get() {
    return newInstance(resolverProvider.get());
  }

  /**
   * Constructs the interceptor straight from a resolver, without going through any provider.
   */
  public static SignatureInterceptorImpl newInstance(SignatureKeyResolver resolver) {
    return new SignatureInterceptorImpl(resolver);
  }
}
