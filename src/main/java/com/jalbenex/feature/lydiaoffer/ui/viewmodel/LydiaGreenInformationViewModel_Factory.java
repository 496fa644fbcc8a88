/*
 * Builds LydiaGreenInformationViewModel, whose constructor takes no arguments, so the factory
 * holds no providers and each get returns a new instance.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LydiaGreenInformationViewModel_Factory implements Factory<LydiaGreenInformationViewModel> {
    @Override
    public LydiaGreenInformationViewModel get() {
        return newInstance();
    }

    public static LydiaGreenInformationViewModel newInstance() {
        return new LydiaGreenInformationViewModel();
    }

    /**
     * One stateless factory serves every caller; the holder class delays creating it until
     * INSTANCE is first accessed.
     */
    public static final class InstanceHolder {
        public static final LydiaGreenInformationViewModel_Factory INSTANCE = new LydiaGreenInformationViewModel_Factory();
    }
}
