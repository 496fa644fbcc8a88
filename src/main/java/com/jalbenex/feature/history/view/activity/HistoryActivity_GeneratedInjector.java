/*
 * Declares the injection method that the activity component exposes for HistoryActivity;
 * Hilt_HistoryActivity casts its component to this type and calls it.
 */
package com.jalbenex.feature.history.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HistoryActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HistoryActivity_GeneratedInjector {
    void injectHistoryActivity(HistoryActivity historyActivity);
}
