/*
 * Entry point installed in the activity component. Hilt_InvestmentWelcomingActivity casts its
 * component to this interface and calls inject, guarded by its injected152 flag.
 */
package com.jalbenex.feature.investment.view.welcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvestmentWelcomingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InvestmentWelcomingActivity_GeneratedInjector {
    void inject(InvestmentWelcomingActivity investmentWelcomingActivity);
}
