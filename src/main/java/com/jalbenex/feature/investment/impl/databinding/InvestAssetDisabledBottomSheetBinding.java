/*
 * Binds a bottom-sheet layout: a ConstraintLayout root with a close Button and three TextViews for
 * the title, description and a know-more link. bind finds the four children under the root in a
 * fixed order and returns a binding holding them in public final fields. On the first absent id it
 * throws a NullPointerException whose message ends with that id's resource name.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestAssetDisabledBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView knowMoreLink;

  @NonNull
  public final TextView title;

  public InvestAssetDisabledBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView description, @NonNull TextView knowMoreLink,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.knowMoreLink = knowMoreLink;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run close button, description, know-more link, title, and each one sets id before
   * searching. The error therefore always names the first absent view in this order: if
   * description and title were both absent, only description would be reported.
   */
  @NonNull
  public static InvestAssetDisabledBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.know_more_link;
      TextView knowMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvestAssetDisabledBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          description, knowMoreLink, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(32).concat(missingId));
  }
}
