/*
 * Hilt entry point installed in the activity component whose single method injects a
 * SharedAccountParticipantManagementActivity, while OriginatingElement ties this interface back to
 * that activity class.
 */
package com.jalbenex.feature.account.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SharedAccountParticipantManagementActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SharedAccountParticipantManagementActivity_GeneratedInjector {
    void injectSharedAccountParticipantManagementActivity(SharedAccountParticipantManagementActivity activity);
}
