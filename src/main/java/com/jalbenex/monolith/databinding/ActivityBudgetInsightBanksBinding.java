/*
 * Binds the activity_budget_insight_banks layout, whose root is a LinearLayout, to a
 * keyboard-dismissing recycler, a filter EditText and a ProgressBar. inflate creates the tree and
 * hands it to bind. bind looks up the three children in turn and throws, naming the first one
 * missing.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.recycler.DismissKeyboardRecyclerView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityBudgetInsightBanksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DismissKeyboardRecyclerView recycler;

  @NonNull
  public final EditText filter;

  /**
   * Bound from the id loader_view, not from an id named after this field.
   */
  @NonNull
  public final ProgressBar loader;

  public ActivityBudgetInsightBanksBinding(@NonNull LinearLayout rootView,
      @NonNull DismissKeyboardRecyclerView recycler, @NonNull EditText filter,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.filter = filter;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetInsightBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetInsightBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only provides layout parameters, then attaches
    // with addView when requested. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_budget_insight_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetInsightBanksBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error can name it.
    int id;
    missingId: {
      id = R.ViewIds.budget_insight_banks_recycler;
      DismissKeyboardRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.ViewIds.filter;
      EditText filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.ViewIds.loader_view;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found. A root that is not a
      // LinearLayout therefore raises ClassCastException only after the lookups succeed.
      return new ActivityBudgetInsightBanksBinding((LinearLayout) rootView, recycler, filter,
          loader);
    }
    // For example, if filter is missing, id is still R.ViewIds.filter and its resource name is
    // appended to the NativeHelper text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(17583).concat(missingId));
  }
}
