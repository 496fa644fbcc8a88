/*
 * Creates SumeriaPlusSavingsGameInternalNavigator through its no-argument constructor. The
 * navigator takes no dependencies, so the factory holds no providers.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SumeriaPlusSavingsGameInternalNavigator_Factory
    implements Factory<SumeriaPlusSavingsGameInternalNavigator> {

    /**
     * Holder-class idiom: the JVM initializes INSTANCE only when InstanceHolder is first accessed,
     * which gives one shared factory without explicit synchronization.
     */
    public static final class InstanceHolder {

        public static final SumeriaPlusSavingsGameInternalNavigator_Factory INSTANCE = new SumeriaPlusSavingsGameInternalNavigator_Factory();
    }

    public static SumeriaPlusSavingsGameInternalNavigator newInstance() {
        return new SumeriaPlusSavingsGameInternalNavigator();
    }

    @Override
    public SumeriaPlusSavingsGameInternalNavigator get() {
        return newInstance();
    }
}
