/*
 * Binds a ConstraintLayout root to one SectionTitle and three InteractiveLine rows through final
 * fields. bind resolves the children below the root one by one and builds the binding only when
 * all four exist. Otherwise it throws NullPointerException naming the first absent id.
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

public final class FragmentLydiaCardSecurityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InteractiveLine blockLine;

  @NonNull
  public final InteractiveLine pinLine;

  @NonNull
  public final InteractiveLine protectionLine;

  @NonNull
  public final SectionTitle sectionTitle;

  public FragmentLydiaCardSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull InteractiveLine blockLine, @NonNull InteractiveLine pinLine,
      @NonNull InteractiveLine protectionLine, @NonNull SectionTitle sectionTitle) {
    this.rootView = rootView;
    this.blockLine = blockLine;
    this.pinLine = pinLine;
    this.protectionLine = protectionLine;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The check order is block_line, pin_line, protection_line, section_title, so a layout lacking
   * both pin_line and section_title reports pin_line.
   */
  @NonNull
  public static FragmentLydiaCardSecurityBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants at any depth, so each child may sit
      // inside nested groups and still be found.
      id = R.id.block_line;
      InteractiveLine blockLine = ViewBindings.findChildViewById(rootView, id);
      if (blockLine == null) {
        break missingId;
      }

      id = R.id.pin_line;
      InteractiveLine pinLine = ViewBindings.findChildViewById(rootView, id);
      if (pinLine == null) {
        break missingId;
      }

      id = R.id.protection_line;
      InteractiveLine protectionLine = ViewBindings.findChildViewById(rootView, id);
      if (protectionLine == null) {
        break missingId;
      }

      id = R.id.section_title;
      SectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout ends in
      // ClassCastException instead of the NullPointerException below.
      return new FragmentLydiaCardSecurityBinding((ConstraintLayout) rootView, blockLine, pinLine,
          protectionLine, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper.getString(23740) text with the missing view's full resource
    // name appended by concat.
    throw new NullPointerException(NativeHelper.getString(23740).concat(missingId));
  }
}
