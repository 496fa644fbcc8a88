/*
 * Entry point, installed in the activity component, through which a TicketsListActivity has its
 * fields injected. Hilt_TicketsListActivity calls inject on it.
 */
package com.jalbenex.feature.tickets.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketsListActivity_GeneratedInjector {
  void inject(TicketsListActivity ticketsListActivity);
}
