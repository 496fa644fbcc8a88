/*
 * Builds SubscribeLydiaOfferActivityViewModel through its no-argument constructor; with no
 * providers, each get just returns a new instance from newInstance.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SubscribeLydiaOfferActivityViewModel_Factory implements Factory<SubscribeLydiaOfferActivityViewModel> {
    @Override
    public SubscribeLydiaOfferActivityViewModel get() {
        return newInstance();
    }

    public static SubscribeLydiaOfferActivityViewModel newInstance() {
        return new SubscribeLydiaOfferActivityViewModel();
    }

    /**
     * One stateless factory is reused everywhere, and the holder class creates it only when
     * INSTANCE is first read.
     */
    public static final class InstanceHolder {
        public static final SubscribeLydiaOfferActivityViewModel_Factory INSTANCE = new SubscribeLydiaOfferActivityViewModel_Factory();
    }
}
