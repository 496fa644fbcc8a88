/*
 * An entry point installed in ActivityComponent, whose single method injects a
 * HistoryFullScreenPictureActivity; the activity's Hilt_ base class casts its component to this
 * interface to reach it.
 */
package com.jalbenex.feature.history.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HistoryFullScreenPictureActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HistoryFullScreenPictureActivity_GeneratedInjector {
    void injectHistoryFullScreenPictureActivity(HistoryFullScreenPictureActivity historyFullScreenPictureActivity);
}
