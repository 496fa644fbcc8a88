/*
 * Gives typed access to a form row built on a LinearLayout root holding a title, an info text and
 * a SwitchRadioView. inflate creates the row from R.layout.switch_radio_form and then calls bind.
 * bind finds the three children by id and throws a NullPointerException naming the first one
 * absent. The root is exposed twice, as rootView and as container, and both point at the same
 * LinearLayout.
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

import com.jalbenex.core.platform.view.form.SwitchRadioView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class SwitchRadioFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView switchRadioFormInfo;

  @NonNull
  public final SwitchRadioView switchRadioFormSwitchView;

  @NonNull
  public final TextView switchRadioFormTitle;

  public SwitchRadioFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView info, @NonNull SwitchRadioView switchView, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.switchRadioFormInfo = info;
    this.switchRadioFormSwitchView = switchView;
    this.switchRadioFormTitle = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRadioFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so it is cast before any lookup; a root of another
      // class throws ClassCastException here, before the missing-id check can run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.ViewIds.switch_radio_form_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.ViewIds.switch_radio_form_switch_view;
      // Assigned to SwitchRadioView, so a view with this id of an unrelated class fails with
      // ClassCastException.
      SwitchRadioView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.ViewIds.switch_radio_form_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SwitchRadioFormBinding((LinearLayout) rootView, container, info, switchView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This follows the same failure path as the other bindings: text from NativeHelper.getString
    // under this class's own key, followed by the missing id's resource name.
    throw new NullPointerException(NativeHelper.getString(10675).concat(missingId));
  }

  @NonNull
  public static SwitchRadioFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching yet; because parent.addView
    // is then called directly, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_radio_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child still throws after the
    // view has already been added to parent.
    return bind(root);
  }
}
