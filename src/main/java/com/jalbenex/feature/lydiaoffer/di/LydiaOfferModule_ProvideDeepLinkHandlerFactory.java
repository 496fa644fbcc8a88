/*
 * Produces the SchemeHandler binding from a LydiaOfferNavigatorImpl by delegating to the module's
 * provideDeepLinkHandler method. get() reads the navigator from its provider and forwards it with
 * the module to the static helper, which rejects a null result.
 */
package com.jalbenex.feature.lydiaoffer.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
import com.jalbenex.feature.lydiaoffer.ui.LydiaOfferNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LydiaOfferModule_ProvideDeepLinkHandlerFactory implements Factory<SchemeHandler> {
  public LydiaOfferModule module;

  public Provider<LydiaOfferNavigatorImpl> navigatorImplProvider;

  @Override
  public SchemeHandler get() {
    return provideDeepLinkHandler(module, navigatorImplProvider.get());
  }

  public static SchemeHandler provideDeepLinkHandler(LydiaOfferModule instance,
      LydiaOfferNavigatorImpl navigatorImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null handler never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(navigatorImpl));
  }
}
