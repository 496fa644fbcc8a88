/*
 * Dagger members injector for SpendingsCategoriesBottomSheet, whose only injected field is the
 * tracker. A static helper writes that field directly, and its annotation records which field it
 * targets.
 */
package com.jalbenex.feature.spendingssummary.ui.bottomsheet;

import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpendingsCategoriesBottomSheet_MembersInjector implements MembersInjector<SpendingsCategoriesBottomSheet> {
  // Fields are set through the static helper below.
  @Override
  public void injectMembers(SpendingsCategoriesBottomSheet instance) {
  }

  /**
   * Assigns the tracker straight onto the sheet's field and replaces any earlier value.
   */
  @InjectedFieldSignature("com.jalbenex.feature.spendingssummary.ui.bottomsheet.SpendingsCategoriesBottomSheet.tracker")
  public static void injectTracker(SpendingsCategoriesBottomSheet instance,
      SpendingsSummaryTracker tracker) {
    instance.tracker = tracker;
  }
}
