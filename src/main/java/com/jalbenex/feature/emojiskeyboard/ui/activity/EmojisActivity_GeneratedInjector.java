/*
 * Entry point installed in the activity component. Hilt_EmojisActivity casts the component to this
 * type and calls injectEmojisActivity to fill the injected members of an EmojisActivity.
 */
package com.jalbenex.feature.emojiskeyboard.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = EmojisActivity.class)
@GeneratedEntryPoint
public interface EmojisActivity_GeneratedInjector {
    void injectEmojisActivity(EmojisActivity emojisActivity);
}
