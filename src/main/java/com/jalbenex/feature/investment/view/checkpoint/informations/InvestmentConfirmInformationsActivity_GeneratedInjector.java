/*
 * Entry point through which the activity component injects an
 * InvestmentConfirmInformationsActivity; Hilt_InvestmentConfirmInformationsActivity casts its
 * component to this type and calls inject a single time.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvestmentConfirmInformationsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InvestmentConfirmInformationsActivity_GeneratedInjector {
    void inject(InvestmentConfirmInformationsActivity activity);
}
