/*
 * Wraps one onboarding page layout: a CreditDetailsView plus description and title text views.
 * inflate creates the layout from its resource and delegates to bind, which finds the three
 * children in order and fails with a NullPointerException on the first one missing.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.creditline.impl.R;
import com.jalbenex.feature.creditline.onboarding.view.CreditDetailsView;

import app.strings.NativeHelper;

public final class FragmentCreditLineOnboardingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CreditDetailsView creditDetails;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public FragmentCreditLineOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreditDetailsView creditDetails, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.creditDetails = creditDetails;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches directly; attaching, when asked, happens afterwards through
   * parent.addView, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentCreditLineOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_line_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLineOnboardingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is credit_details, description, title; if description and title are both
    // missing, only description is named, because the break fires there first.
    missingId: {
      id = R.id.credit_details;
      CreditDetailsView creditDetails = ViewBindings.findChildViewById(rootView, id);
      if (creditDetails == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new FragmentCreditLineOnboardingItemBinding((ConstraintLayout) rootView, creditDetails,
          description, title);
    }
    // The message joins a NativeHelper string with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(13579).concat(missingId));
  }
}
