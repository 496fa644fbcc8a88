/*
 * A Hilt entry point in ActivityComponent. Hilt_AliasesActivity.inject casts the activity
 * component to this interface and passes the activity to it, so that its @Inject fields get
 * filled.
 */
package com.jalbenex.feature.memberinformation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the following scopes.
 * <ul>
 * <li>{@link dagger.hilt.android.components.ActivityComponent}</li>
 * </ul>
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AliasesActivity.class
)
public interface AliasesActivity_GeneratedInjector {
  void injectAliasesActivity(AliasesActivity unsafeCastedThis);
}
