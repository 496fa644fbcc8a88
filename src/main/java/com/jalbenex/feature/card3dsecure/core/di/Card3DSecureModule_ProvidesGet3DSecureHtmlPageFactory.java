/*
 * Supplies the Get3DSecureHtmlPage binding by passing a Get3DSecureHtmlPageImpl from implProvider
 * through Card3DSecureModule.providesGet3DSecureHtmlPage.
 */
package com.jalbenex.feature.card3dsecure.core.di;

import com.jalbenex.feature.card3dsecure.api.domain.usecase.Get3DSecureHtmlPage;
import com.jalbenex.feature.card3dsecure.domain.usecase.Get3DSecureHtmlPageImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Card3DSecureModule_ProvidesGet3DSecureHtmlPageFactory implements Factory<Get3DSecureHtmlPage> {
  public Card3DSecureModule module;

  public Provider<Get3DSecureHtmlPageImpl> implProvider;

  @Override
  public Get3DSecureHtmlPage get() {
    // No caching happens here despite the Singleton metadata; each get() resolves the
    // implementation and invokes the module method afresh.
    return providesGet3DSecureHtmlPage(module, implProvider.get());
  }

  public static Get3DSecureHtmlPage providesGet3DSecureHtmlPage(Card3DSecureModule instance,
      Get3DSecureHtmlPageImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesGet3DSecureHtmlPage(impl));
  }
}
