/*
 * Entry point installed in ActivityComponent. Hilt_IdentityActivity casts its component to this
 * interface and calls inject(IdentityActivity) to populate that activity's injected fields.
 */
package com.jalbenex.feature.identity.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdentityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdentityActivity_GeneratedInjector {
  void inject(IdentityActivity identityActivity);
}
