/*
 * Inflates and binds a fragment layout whose LinearLayout root contains a text view, an inner
 * LinearLayout container and a progress button. inflate creates the view tree and then delegates
 * to bind. bind resolves the three children by id and throws a NullPointerException naming the
 * first one that is absent. The resulting binding keeps typed references, so the fragment can
 * reach each view directly.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class BudgetInsightFieldsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView budgetInsightCgu;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomProgressButton progressButton;

  public BudgetInsightFieldsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView budgetInsightCgu, @NonNull LinearLayout container,
      @NonNull CustomProgressButton progressButton) {
    this.rootView = rootView;
    this.budgetInsightCgu = budgetInsightCgu;
    this.container = container;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetInsightFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than parent.
    // parent is still passed so the root gets layout params from it, and attaching is done by hand
    // below when requested.
    View root = inflater.inflate(R.layout.budget_insight_fields_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetInsightFieldsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.budget_insight_cgu;
      TextView budgetInsightCgu = ViewBindings.findChildViewById(rootView, id);
      if (budgetInsightCgu == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.progress_button;
      CustomProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      return new BudgetInsightFieldsFragmentBinding((LinearLayout) rootView, budgetInsightCgu,
          container, progressButton);
    }
    String _r = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(6925).concat(_r));
  }
}
