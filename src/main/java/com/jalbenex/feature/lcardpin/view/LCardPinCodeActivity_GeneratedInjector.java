/*
 * Declares the entry point installed in the activity component. Its single method injects an
 * LCardPinCodeActivity, and Hilt_LCardPinCodeActivity.inject() calls it.
 */
package com.jalbenex.feature.lcardpin.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LCardPinCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LCardPinCodeActivity_GeneratedInjector {
    void injectActivity(LCardPinCodeActivity activity);
}
