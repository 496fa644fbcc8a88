/*
 * Entry point installed in the activity component. Hilt_StoryActivity.inject casts the component
 * to this interface and calls injectActivity to fill StoryActivity's members.
 */
package com.jalbenex.feature.story.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = StoryActivity.class)
public interface StoryActivity_GeneratedInjector {
  void injectActivity(StoryActivity unsafeCasted);
}
