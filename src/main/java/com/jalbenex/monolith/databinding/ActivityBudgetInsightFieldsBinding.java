/*
 * Binds the activity_budget_insight_fields layout. It holds a LinearLayout root, a nested binding
 * for an included bank item, and a FrameLayout that serves as a fragment container. inflate
 * creates the tree and bind resolves both children. The included view is found by id and then
 * wrapped by ItemBudgetInsightBankBinding.bind, so its inner views are reached through the bank
 * field. If any child id is missing, bind throws with that id's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityBudgetInsightFieldsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a whole nested binding, not a single view; callers reach the included item's children
   * through it.
   */
  @NonNull
  public final ItemBudgetInsightBankBinding bank;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityBudgetInsightFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBudgetInsightBankBinding bank, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bank = bank;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetInsightFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetInsightFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_budget_insight_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetInsightFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.activity_budget_insight_fields_bank;
      // The included view is fetched as a plain View, because its type is handled by the nested
      // binding.
      View bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }
      // Runs before the fragment container lookup, so any exception thrown by the nested bind
      // comes out before that check.
      ItemBudgetInsightBankBinding binding_bank = ItemBudgetInsightBankBinding.bind(bank);

      id = R.ViewIds.budget_insight_fields_activity_fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityBudgetInsightFieldsBinding((LinearLayout) rootView, binding_bank,
          fragmentContainer);
    }
    // id holds whichever of the two lookups failed; its resource name is appended to the
    // NativeHelper string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(1747).concat(missingId));
  }
}
