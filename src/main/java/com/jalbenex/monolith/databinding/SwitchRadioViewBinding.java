/*
 * Binds a ConstraintLayout holding two selector items, left and right, and wraps each in its own
 * SwitchRadioViewSelectorItemBinding instead of exposing the raw views. bind finds each item's
 * container by id and binds its insides at once. A failure can therefore come from this class,
 * when an item is missing, or from the nested bind, when a view inside an item is missing. inflate
 * creates the layout from R.layout.switch_radio_view and delegates to bind.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class SwitchRadioViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchRadioViewSelectorItemBinding leftSwitch;

  @NonNull
  public final SwitchRadioViewSelectorItemBinding rightSwitch;

  public SwitchRadioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchRadioViewSelectorItemBinding leftSwitch,
      @NonNull SwitchRadioViewSelectorItemBinding rightSwitch) {
    this.rootView = rootView;
    this.leftSwitch = leftSwitch;
    this.rightSwitch = rightSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRadioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.left_switch;
      View leftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (leftSwitch == null) {
        break missingId;
      }
      // The left item is fully bound before right_switch is looked up, so a broken left item
      // throws from the nested bind even if right_switch is also absent.
      SwitchRadioViewSelectorItemBinding binding_leftSwitch = SwitchRadioViewSelectorItemBinding.bind(leftSwitch);

      id = R.ViewIds.right_switch;
      View rightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }
      SwitchRadioViewSelectorItemBinding binding_rightSwitch = SwitchRadioViewSelectorItemBinding.bind(rightSwitch);

      return new SwitchRadioViewBinding((ConstraintLayout) rootView, binding_leftSwitch,
          binding_rightSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(12304).concat(missingId));
  }

  @NonNull
  public static SwitchRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.switch_radio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
