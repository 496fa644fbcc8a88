/*
 * Gathers eleven child views of an inflated layout into one object of typed, final fields, so
 * callers reach them without repeating id lookups. The static bind method is the only caller of
 * the constructor shown here. It resolves every id beneath a given root in a fixed order. It then
 * either returns a complete binding or throws a NullPointerException that names the first id it
 * could not find. getRoot hands back the same root that bind received, which ties the binding and
 * its views to that one view tree.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;
import com.jalbenex.designsystem.electrum.molecules.badge.BadgeView;
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgress;

import app.strings.NativeHelper;

public final class ActionCardViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RefreshProgress loading;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references and checks nothing, so a caller building a binding directly is
   * responsible for non-null views, whereas bind guarantees all eleven were found.
   */
  public ActionCardViewBinding(@NonNull View rootView, @NonNull ImageView arrowButton,
      @NonNull BadgeView badge, @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull RefreshProgress loading, @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.badge = badge;
    this.closeButton = closeButton;
    this.description = description;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.loading = loading;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each id is written to the shared variable before its lookup, so after a break it still holds
    // the id that failed. Lookups run in this block's order, so only the earliest missing view is
    // reported: with both badge and title absent, the break happens at badge and title is never
    // searched.
    missingId: {
      id = R.id.arrow_button;
      // The view found under arrow_button must be an ImageView; any other class fails the
      // assignment with a ClassCastException instead of taking the missing-id path.
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.loading;
      RefreshProgress loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every argument here is a real
      // view.
      return new ActionCardViewBinding(rootView, arrowButton, badge, closeButton, description,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, loading, picture, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text is a fixed string from
    // NativeHelper followed by that resource name.
    throw new NullPointerException(NativeHelper.getString(17598).concat(missingId));
  }
}
