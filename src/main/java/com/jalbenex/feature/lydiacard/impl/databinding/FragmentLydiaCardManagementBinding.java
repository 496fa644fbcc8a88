/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one SectionTitle and
 * five InteractiveLine rows. The static bind method is the only path that checks anything: it
 * searches below the root for every expected id and either returns a fully filled binding or
 * throws before any instance exists. The public constructor stores whatever it is given, so
 * building one directly skips those checks.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class FragmentLydiaCardManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InteractiveLine activityLine;

  @NonNull
  public final InteractiveLine cashbacksLine;

  @NonNull
  public final InteractiveLine helpLine;

  @NonNull
  public final InteractiveLine limitsLine;

  @NonNull
  public final SectionTitle sectionTitle;

  @NonNull
  public final InteractiveLine settingsLine;

  public FragmentLydiaCardManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull InteractiveLine activityLine, @NonNull InteractiveLine cashbacksLine,
      @NonNull InteractiveLine helpLine, @NonNull InteractiveLine limitsLine,
      @NonNull SectionTitle sectionTitle, @NonNull InteractiveLine settingsLine) {
    this.rootView = rootView;
    this.activityLine = activityLine;
    this.cashbacksLine = cashbacksLine;
    this.helpLine = helpLine;
    this.limitsLine = limitsLine;
    this.sectionTitle = sectionTitle;
    this.settingsLine = settingsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in alphabetical order of id name, so if both help_line and settings_line are
   * absent, the exception names help_line and never mentions settings_line.
   */
  @NonNull
  public static FragmentLydiaCardManagementBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The throw after this block is reached only through a break, and id still holds the id that
    // failed because it is assigned just before each lookup.
    missingId: {
      id = R.id.activity_line;
      InteractiveLine activityLine = ViewBindings.findChildViewById(rootView, id);
      if (activityLine == null) {
        break missingId;
      }

      id = R.id.cashbacks_line;
      InteractiveLine cashbacksLine = ViewBindings.findChildViewById(rootView, id);
      if (cashbacksLine == null) {
        break missingId;
      }

      id = R.id.help_line;
      InteractiveLine helpLine = ViewBindings.findChildViewById(rootView, id);
      if (helpLine == null) {
        break missingId;
      }

      id = R.id.limits_line;
      InteractiveLine limitsLine = ViewBindings.findChildViewById(rootView, id);
      if (limitsLine == null) {
        break missingId;
      }

      id = R.id.section_title;
      SectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.settings_line;
      InteractiveLine settingsLine = ViewBindings.findChildViewById(rootView, id);
      if (settingsLine == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after every child was found.
      return new FragmentLydiaCardManagementBinding((ConstraintLayout) rootView, activityLine,
          cashbacksLine, helpLine, limitsLine, sectionTitle, settingsLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so a missing limits_line yields the
    // text from NativeHelper.getString(19575) followed by a name ending in ":id/limits_line".
    throw new NullPointerException(NativeHelper.getString(19575).concat(missingId));
  }
}
