/*
 * Hilt entry point installed in the activity component whose single method injects a
 * SharedAccountParticipantsActivity, while OriginatingElement ties this interface back to that
 * activity.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SharedAccountParticipantsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SharedAccountParticipantsActivity_GeneratedInjector {
    void injectSharedAccountParticipantsActivity(SharedAccountParticipantsActivity activity);
}
