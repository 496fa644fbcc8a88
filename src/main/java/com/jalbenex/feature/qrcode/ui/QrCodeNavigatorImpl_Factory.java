/*
 * Creates QrCodeNavigatorImpl instances for Dagger through its no-argument constructor. The class
 * has no dependencies, so a single shared factory object serves every request.
 */
package com.jalbenex.feature.qrcode.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class QrCodeNavigatorImpl_Factory implements Factory<QrCodeNavigatorImpl> {

    /**
     * The holder class creates that shared factory lazily, when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        public static final QrCodeNavigatorImpl_Factory INSTANCE = new QrCodeNavigatorImpl_Factory();
    }

    @Override
    public QrCodeNavigatorImpl get() {
        // A new navigator is constructed on every call, even though the metadata records Singleton
        // scope.
        return newInstance();
    }

    public static QrCodeNavigatorImpl newInstance() {
        return new QrCodeNavigatorImpl();
    }
}
