/*
 * Holds typed references to the children of an asset item rooted in a ConstraintLayout: a logo, a
 * title, an expandable description, a performance view, a call-to-action text and a clickable
 * LinearLayout. bind finds these six children of an already inflated item by id, in a fixed order.
 * It builds the binding only if all six are found; otherwise it throws, naming the first missing
 * id.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.text.ReadMoreTextView;
import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class ItemInvestCollectionAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A container found by id like any other child, so it must exist in the layout or bind throws.
   */
  @NonNull
  public final LinearLayout additionalClickable;

  /**
   * ReadMoreTextView is a project view type; a plain TextView under this id would make the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final InvestmentPerformanceView performance;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryCta;

  public ItemInvestCollectionAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalClickable, @NonNull ReadMoreTextView description,
      @NonNull ImageView logo, @NonNull InvestmentPerformanceView performance,
      @NonNull TextView title, @NonNull TextView tryCta) {
    this.rootView = rootView;
    this.additionalClickable = additionalClickable;
    this.description = description;
    this.logo = logo;
    this.performance = performance;
    this.title = title;
    this.tryCta = tryCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestCollectionAssetBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so it survives a break and the error can name the
    // missing view.
    int id;
    // Lookups stop at the first null. Example: with logo missing, the additional_clickable and
    // description lookups have already succeeded, the last three are skipped, and the error names
    // logo.
    missingId: {
      id = R.id.additional_clickable;
      LinearLayout additionalClickable = ViewBindings.findChildViewById(rootView, id);
      if (additionalClickable == null) {
        break missingId;
      }

      id = R.id.description;
      ReadMoreTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.performance;
      InvestmentPerformanceView performance = ViewBindings.findChildViewById(rootView, id);
      if (performance == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_cta;
      TextView tryCta = ViewBindings.findChildViewById(rootView, id);
      if (tryCta == null) {
        break missingId;
      }

      // Built only when all six lookups succeed; the cast requires a ConstraintLayout as the
      // item's root.
      return new ItemInvestCollectionAssetBinding((ConstraintLayout) rootView,
          additionalClickable, description, logo, performance, title, tryCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a prefix fetched from NativeHelper by a numeric key with the missing id's
    // resource name.
    throw new NullPointerException(NativeHelper.getString(21236).concat(missingId));
  }
}
