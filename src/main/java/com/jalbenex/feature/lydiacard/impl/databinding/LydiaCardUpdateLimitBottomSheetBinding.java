/*
 * Binds a bottom sheet layout for setting a limit: a Material Slider, a TextView named limit, a
 * ProgressBar, a title and a subtitle, two design-system Buttons, and two plain views, all under a
 * ConstraintLayout root. bind checks nine ids below the root in alphabetical order of id name and
 * returns a binding only when all are present. The binding only holds references; it reads no
 * slider value and does not show or hide the loader.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class LydiaCardUpdateLimitBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the drag_indicator id passes the lookup.
   */
  @NonNull
  public final View dragIndicator;

  @NonNull
  public final TextView limit;

  @NonNull
  public final Slider limitSlider;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button textButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button validateButton;

  /**
   * The ten arguments are stored without checks; passing them in the wrong order is caught only by
   * the compiler, and only where their types differ.
   */
  public LydiaCardUpdateLimitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dragIndicator, @NonNull TextView limit, @NonNull Slider limitSlider,
      @NonNull ProgressBar loader, @NonNull View separator, @NonNull TextView subtitle,
      @NonNull Button textButton, @NonNull TextView title, @NonNull Button validateButton) {
    this.rootView = rootView;
    this.dragIndicator = dragIndicator;
    this.limit = limit;
    this.limitSlider = limitSlider;
    this.loader = loader;
    this.separator = separator;
    this.subtitle = subtitle;
    this.textButton = textButton;
    this.title = title;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LydiaCardUpdateLimitBottomSheetBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With nine sequential checks, a layout missing drag_indicator fails here even if every
      // later id is also absent.
      id = R.id.drag_indicator;
      View dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.limit_slider;
      Slider limitSlider = ViewBindings.findChildViewById(rootView, id);
      if (limitSlider == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Like drag_indicator, separator is only required to exist, since the View type accepts any
      // view class.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_button;
      Button textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // validate_button is checked last, so its absence is reported only when the other eight ids
      // were all found.
      id = R.id.validate_button;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Casting the root comes after all nine lookups; a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new LydiaCardUpdateLimitBottomSheetBinding((ConstraintLayout) rootView, dragIndicator,
          limit, limitSlider, loader, separator, subtitle, textButton, title, validateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing limit_slider gives the NativeHelper.getString(3924) text followed by a resource
    // name ending in ":id/limit_slider".
    throw new NullPointerException(NativeHelper.getString(3924).concat(missingId));
  }
}
