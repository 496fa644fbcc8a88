/*
 * Entry point through which the activity component injects an InvestmentCheckpointActivity;
 * Hilt_InvestmentCheckpointActivity casts its component to this type and calls inject once.
 */
package com.jalbenex.feature.investment.view.checkpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvestmentCheckpointActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InvestmentCheckpointActivity_GeneratedInjector {
    void inject(InvestmentCheckpointActivity activity);
}
