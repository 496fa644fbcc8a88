/*
 * Entry point installed in the activity component. Hilt_SplitAccountActivity.inject calls it to
 * fill the members of a SplitAccountActivity.
 */
package com.jalbenex.feature.splitaccount.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SplitAccountActivity.class)
public interface SplitAccountActivity_GeneratedInjector {
  void injectActivity(SplitAccountActivity unsafeCasted);
}
