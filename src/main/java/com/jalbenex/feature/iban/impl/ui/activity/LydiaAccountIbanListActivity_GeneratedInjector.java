/*
 * Hilt entry point in the activity component. Its one method fills a
 * LydiaAccountIbanListActivity's injectable fields, and Hilt_LydiaAccountIbanListActivity.inject()
 * calls it.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LydiaAccountIbanListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LydiaAccountIbanListActivity_GeneratedInjector {
  void injectLydiaAccountIbanListActivity(LydiaAccountIbanListActivity lydiaAccountIbanListActivity);
}
