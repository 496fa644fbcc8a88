/*
 * Binds a header view with a ConstraintLayout root and two TextViews, a description and a
 * know-more call to action. bind looks up description before know_more_cta and builds the binding
 * only when both exist.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class DiscoverUniverseHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView knowMoreCta;

  public DiscoverUniverseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView knowMoreCta) {
    this.rootView = rootView;
    this.description = description;
    this.knowMoreCta = knowMoreCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverUniverseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched for, so if know_more_cta is missing after description was
    // found, the error names know_more_cta.
    missingId: {
      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.know_more_cta;
      TextView knowMoreCta = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreCta == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new DiscoverUniverseHeaderBinding((ConstraintLayout) rootView, description,
          knowMoreCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15948).concat(missingId));
  }
}
