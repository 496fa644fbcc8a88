/*
 * Holds typed references to four chips and a LinearLayout of the R.layout.activity_electrum_chips
 * screen. Both inflate overloads end in bind. bind finds every view under the root by id before it
 * builds the binding, so no instance exists with a missing view. The root must be a
 * HeaderConstraintLayout, because bind casts it to that type. A failed lookup ends in a
 * NullPointerException that names the missing id.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.chip.LydiaChip;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumChipsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LydiaChip clickable;

  @NonNull
  public final LydiaChip clickableWithDrawable;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LydiaChip selectable;

  @NonNull
  public final LydiaChip selectableWithDrawable;

  public ActivityElectrumChipsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LydiaChip clickable, @NonNull LydiaChip clickableWithDrawable,
      @NonNull LinearLayout linear, @NonNull LydiaChip selectable,
      @NonNull LydiaChip selectableWithDrawable) {
    this.rootView = rootView;
    this.clickable = clickable;
    this.clickableWithDrawable = clickableWithDrawable;
    this.linear = linear;
    this.selectable = selectable;
    this.selectableWithDrawable = selectableWithDrawable;
  }

  /**
   * Returns the HeaderConstraintLayout root that was passed in at construction, narrowed from
   * ViewBinding's View type.
   */
  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // anywhere. The caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. Attaching is done by hand below, so that bind
    // always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_electrum_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumChipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id of that view.
    int id;
    missingId: {
      // The lookups run in this fixed order, and id is overwritten before each one, so the error
      // names the first missing view. If both clickable and selectable are absent, only clickable
      // is reported.
      id = R.id.clickable;
      LydiaChip clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.clickable_with_drawable;
      LydiaChip clickableWithDrawable = ViewBindings.findChildViewById(rootView, id);
      if (clickableWithDrawable == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.selectable;
      LydiaChip selectable = ViewBindings.findChildViewById(rootView, id);
      if (selectable == null) {
        break missingId;
      }

      id = R.id.selectable_with_drawable;
      LydiaChip selectableWithDrawable = ViewBindings.findChildViewById(rootView, id);
      if (selectableWithDrawable == null) {
        break missingId;
      }

      // Four arguments share the LydiaChip type, so the compiler cannot catch swapped positions.
      // The order must match the constructor's parameter list exactly.
      return new ActivityElectrumChipsBinding((HeaderConstraintLayout) rootView, clickable,
          clickableWithDrawable, linear, selectable, selectableWithDrawable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper.a(7847) text followed by the full resource name of the
    // missing id.
    throw new NullPointerException(NativeHelper.a(7847).concat(missingId));
  }
}
