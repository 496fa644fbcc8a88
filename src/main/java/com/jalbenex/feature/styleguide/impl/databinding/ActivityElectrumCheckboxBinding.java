/*
 * Holds typed references to the checkbox, the checkbox line and the options container of the
 * R.layout.activity_electrum_checkbox screen. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by id and throws a NullPointerException naming
 * the first id it cannot find. The root must be a HeaderConstraintLayout, because bind casts it to
 * that type.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.checkbox.view.ElectrumCheckbox;
import com.jalbenex.designsystem.electrum.molecules.checkbox.view.ElectrumCheckboxLine;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumCheckboxBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ElectrumCheckbox checkbox;

  @NonNull
  public final ElectrumCheckboxLine checkboxLineAll;

  @NonNull
  public final LinearLayout options;

  public ActivityElectrumCheckboxBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ElectrumCheckbox checkbox, @NonNull ElectrumCheckboxLine checkboxLineAll,
      @NonNull LinearLayout options) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxLineAll = checkboxLineAll;
    this.options = options;
  }

  /**
   * Narrows ViewBinding's View return type to HeaderConstraintLayout, so callers get the root's
   * own type without casting.
   */
  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attach set to false, so the root takes layout params from
    // parent without being added to it. The add happens below only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_electrum_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumCheckboxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id of that view.
    int id;
    missingId: {
      id = R.id.checkbox;
      ElectrumCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_line_all;
      ElectrumCheckboxLine checkboxLineAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLineAll == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new ActivityElectrumCheckboxBinding((HeaderConstraintLayout) rootView, checkbox,
          checkboxLineAll, options);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. For example, if
    // checkbox_line_all is missing, getResourceName returns a name of the form
    // package:id/checkbox_line_all, and that name is appended to the NativeHelper.a(6302) text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(6302).concat(missingId));
  }
}
