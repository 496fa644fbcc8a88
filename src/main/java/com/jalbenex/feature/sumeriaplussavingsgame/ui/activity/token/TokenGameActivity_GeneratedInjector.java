/*
 * Entry point installed in the activity component. Hilt_TokenGameActivity casts the component to
 * it, and its one method fills in the given TokenGameActivity's injected fields.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TokenGameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TokenGameActivity_GeneratedInjector {
  void injectTokenGameActivity(TokenGameActivity tokenGameActivity);
}
