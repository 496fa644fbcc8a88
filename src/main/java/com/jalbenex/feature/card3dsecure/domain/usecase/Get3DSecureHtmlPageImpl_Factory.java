/*
 * Supplies Get3DSecureHtmlPageImpl instances to Dagger. get() takes a Card3DSRepository from
 * repositoryProvider and hands it to newInstance, which calls the constructor. repositoryProvider
 * must be assigned before get() runs, or get() throws NullPointerException.
 */
package com.jalbenex.feature.card3dsecure.domain.usecase;

import com.jalbenex.feature.card3dsecure.data.Card3DSRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class Get3DSecureHtmlPageImpl_Factory implements Factory<Get3DSecureHtmlPageImpl> {
  public Provider<Card3DSRepository> repositoryProvider;

  @Override
  public Get3DSecureHtmlPageImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static Get3DSecureHtmlPageImpl newInstance(Card3DSRepository repository) {
    return new Get3DSecureHtmlPageImpl(repository);
  }
}
