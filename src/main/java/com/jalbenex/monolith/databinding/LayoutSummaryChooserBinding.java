/*
 * Wraps an inflated LinearLayout row holding two images, a text view and a ShimmerFrameLayout, and
 * exposes each one as a final field. bind resolves the four children by id in a fixed order. It
 * builds the binding only once all four are found; otherwise it throws, naming the first absent
 * id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LayoutSummaryChooserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView text;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public LayoutSummaryChooserBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView info, @NonNull TextView text, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.text = text;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: when both image and text are absent, only
      // summary_chooser_image appears in the error.
      id = R.ViewIds.summary_chooser_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.summary_chooser_info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.ViewIds.summary_chooser_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.summary_shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; the children are checked one by one, but
      // the root type is enforced only by this cast.
      return new LayoutSummaryChooserBinding((LinearLayout) rootView, image, info, text, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message starts with a string fetched from NativeHelper under a numeric key and ends with
    // the full resource name of the missing id.
    throw new NullPointerException(NativeHelper.getString(4931).concat(missingId));
  }
}
