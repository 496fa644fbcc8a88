/*
 * Supplies the navigator for the QR-code feature to Dagger. get() takes a QrCodeNavigatorImpl from
 * its provider and passes it, with the module, to the static helper, which asks the module's
 * provideQrCodeNavigator for the result. Both fields are read directly by get(), so both must be
 * set before it is called.
 */
package com.jalbenex.feature.qrcode.core.di;

import com.jalbenex.feature.qrcode.ui.QrCodeNavigator;
import com.jalbenex.feature.qrcode.ui.QrCodeNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QrCodeModule_ProvideQrCodeNavigatorFactory implements Factory<QrCodeNavigator> {
    public Provider<QrCodeNavigatorImpl> navigatorImplProvider;
    public QrCodeModule module;

    @Override
    public QrCodeNavigator get() {
        return provideQrCodeNavigator(this.module, this.navigatorImplProvider.get());
    }

    /**
     * The module's return value goes through checkNotNullFromProvides, which throws instead of
     * letting a null navigator into the graph.
     */
    public static QrCodeNavigator provideQrCodeNavigator(QrCodeModule instance, QrCodeNavigatorImpl navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideQrCodeNavigator(navigator));
    }
}
