/*
 * Supplies the SchemeHandler binding. get() takes a SumeriaPlusSavingsGameNavigatorImpl from
 * navigatorImplProvider and passes it, together with module, to the module's
 * provideDeepLinkHandler. Both fields must be set before get() is called.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.core.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.SumeriaPlusSavingsGameNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SumeriaPlusSavingsGameModule_ProvideDeepLinkHandlerFactory
    implements Factory<SchemeHandler> {
    public SumeriaPlusSavingsGameModule module;
    public Provider<SumeriaPlusSavingsGameNavigatorImpl> navigatorImplProvider;

    /**
     * Callable without a factory instance; if the module method returns null, this throws a
     * NullPointerException instead of handing null on.
     */
    public static SchemeHandler provideDeepLinkHandler(SumeriaPlusSavingsGameModule module, SumeriaPlusSavingsGameNavigatorImpl impl) {
        return Preconditions.checkNotNullFromProvides(module.provideDeepLinkHandler(impl));
    }

    @Override
    public SchemeHandler get() {
        return provideDeepLinkHandler(module, navigatorImplProvider.get());
    }
}
