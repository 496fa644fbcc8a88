/*
 * Creates DayOfMonthCalendarChooserViewAdapter instances, which need no dependencies, so get
 * simply calls the no-argument newInstance.
 */
package com.jalbenex.core.platform.view.calendar.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class DayOfMonthCalendarChooserViewAdapter_Factory implements Factory<DayOfMonthCalendarChooserViewAdapter> {
  @Override
  public DayOfMonthCalendarChooserViewAdapter get() {
    // A fresh adapter is built on each call despite the activity-scope metadata.
    return newInstance();
  }

  public static DayOfMonthCalendarChooserViewAdapter newInstance() {
    return new DayOfMonthCalendarChooserViewAdapter();
  }

  /**
   * Holds one shared factory. The factory has no state, so one instance serves every caller, and
   * it is created when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final DayOfMonthCalendarChooserViewAdapter_Factory INSTANCE = new DayOfMonthCalendarChooserViewAdapter_Factory();
  }
}
