/*
 * Constructs SchemeNavigatorImpl from three providers: the SchemeUtils, the set of SchemeHandler
 * instances and the feature.scheme navigator, each fetched anew on every get() call.
 */
package com.jalbenex.feature.deeplink.ui;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
import com.jalbenex.feature.deeplink.api.SchemeUtils;
import com.jalbenex.feature.scheme.SchemeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds SchemeNavigatorImpl. The navigator injected here is
 * com.jalbenex.feature.scheme.SchemeNavigator, not the deeplink api SchemeNavigator that this class
 * is bound to.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class SchemeNavigatorImpl_Factory implements Factory<SchemeNavigatorImpl> {
    public Provider<Set<SchemeHandler>> handlersProvider;
    public Provider<SchemeNavigator> navigatorProvider;
    public Provider<SchemeUtils> utilsProvider;

    /**
     * Arguments go in the order utils, handler set, navigator, matching the SchemeNavigatorImpl
     * constructor; get() passes its provider results in that same order, and because the three
     * types differ a swapped order would not compile.
     */
    public static SchemeNavigatorImpl newInstance(SchemeUtils schemeUtils, Set<SchemeHandler> set, SchemeNavigator schemeNavigator) {
        return new SchemeNavigatorImpl(schemeUtils, set, schemeNavigator);
    }

    @Override
    public SchemeNavigatorImpl get() {
        return newInstance(this.utilsProvider.get(), this.handlersProvider.get(), this.navigatorProvider.get());
    }
}
