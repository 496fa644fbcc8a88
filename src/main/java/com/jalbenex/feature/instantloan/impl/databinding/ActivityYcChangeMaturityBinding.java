/*
 * Binds the views of the activity_yc_change_maturity layout, whose root is a RelativeLayout, into
 * final fields. Either inflate overload creates the layout and hands its root to bind. bind finds
 * five plain child views by id and also builds a nested ActivityYcInfosBinding from the view under
 * yc_change_maturity_infos. If a lookup fails, bind throws with the resource name of the missing
 * id. If a view inside the nested block is missing, the nested bind throws first, with its own
 * message.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

public final class ActivityYcChangeMaturityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout deliveryRoot;

  @NonNull
  public final CustomProgressButton confirmButton;

  /**
   * A nested binding over the block found under yc_change_maturity_infos. Its views are reached
   * through this object, not through separate fields here.
   */
  @NonNull
  public final ActivityYcInfosBinding infos;

  @NonNull
  public final FrameLayout ycChangeMaturityInfosContainer;

  @NonNull
  public final LinearLayout maturitiesContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * scrollView comes second here, matching the lookup order in bind, although it is declared last
   * among the fields. infosContainer fills ycChangeMaturityInfosContainer.
   */
  public ActivityYcChangeMaturityBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ConstraintLayout deliveryRoot,
                                         @NonNull ScrollView scrollView,
                                         @NonNull CustomProgressButton confirmButton,
                                         @NonNull ActivityYcInfosBinding infos,
                                         @NonNull FrameLayout infosContainer,
                                         @NonNull LinearLayout maturitiesContainer) {
    this.rootView = rootView;
    this.deliveryRoot = deliveryRoot;
    this.confirmButton = confirmButton;
    this.infos = infos;
    this.ycChangeMaturityInfosContainer = infosContainer;
    this.maturitiesContainer = maturitiesContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYcChangeMaturityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYcChangeMaturityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's own root rather than the
    // parent. The parent is still used to build layout params, and the optional addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.activity_yc_change_maturity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYcChangeMaturityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The id of each lookup is stored before the lookup runs, so after a break, id names the view
    // that was missing.
    missingId: {
      id = R.id.credit_choose_delivery_root;
      ConstraintLayout deliveryRoot = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRoot == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.yc_change_maturity_confirm;
      CustomProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.yc_change_maturity_infos;
      // Looked up as a plain View because only ActivityYcInfosBinding.bind needs its type. That
      // call requires a LinearLayout root holding its three child ids.
      View infos = ViewBindings.findChildViewById(rootView, id);
      if (infos == null) {
        break missingId;
      }
      // Runs before yc_change_maturity_infos_container is checked. If the nested block lacks one
      // of its own ids, the exception from ActivityYcInfosBinding.bind leaves this method, and the
      // last two lookups never happen.
      ActivityYcInfosBinding binding_infos = ActivityYcInfosBinding.bind(infos);

      id = R.id.yc_change_maturity_infos_container;
      FrameLayout infosContainer = ViewBindings.findChildViewById(rootView, id);
      if (infosContainer == null) {
        break missingId;
      }

      id = R.id.yc_change_maturity_maturities_container;
      LinearLayout maturitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (maturitiesContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityYcChangeMaturityBinding((RelativeLayout) rootView, deliveryRoot,
          scrollView, confirmButton, binding_infos, infosContainer, maturitiesContainer);
    }
    // Uses the failing id's full resource name, appended to the string NativeHelper.getString
    // returns for this index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(22132).concat(missingId));
  }
}
