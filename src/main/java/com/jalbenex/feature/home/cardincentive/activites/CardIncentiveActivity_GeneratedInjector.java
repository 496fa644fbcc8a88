/*
 * Hilt entry point installed in the activity component; Hilt_CardIncentiveActivity casts the
 * generated component to this interface and calls injectActivity to fill the activity's fields.
 */
package com.jalbenex.feature.home.cardincentive.activites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CardIncentiveActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CardIncentiveActivity_GeneratedInjector {
    void injectActivity(CardIncentiveActivity activity);
}
