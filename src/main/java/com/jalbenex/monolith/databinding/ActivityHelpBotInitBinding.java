/*
 * Binds the help bot start layout, giving typed access to a progress button, an edit text, two
 * text views, a Label and the root ConstraintLayout. bind resolves five children by id and reports
 * the first one missing. layout is simply the root itself, so rootView and layout refer to the
 * same object. Both inflate overloads end in bind.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.designsystem.electrum.molecules.label.view.Label;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityHelpBotInitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton button;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView exemple;

  /**
   * Same instance as rootView: bind fills it from the cast root instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final Label toast;

  public ActivityHelpBotInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressButton button, @NonNull EditText editText,
      @NonNull TextView example, @NonNull ConstraintLayout layout, @NonNull TextView placeholder,
      @NonNull Label toast) {
    this.rootView = rootView;
    this.button = button;
    // The fields are spelled edittext and exemple, unlike the parameters editText and example, so
    // code reading the binding must use the field spellings.
    this.edittext = editText;
    this.exemple = example;
    this.layout = layout;
    this.placeholder = placeholder;
    this.toast = toast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBotInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBotInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_bot_init, parent, false);
    // parent must be non-null here. The inflater was told not to attach, so the view joins parent
    // only through this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBotInitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.button;
      CustomProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.ViewIds.edittext;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.ViewIds.exemple;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      // No lookup and no null check happen here: the root itself serves as layout, so this step
      // cannot break out of the block.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.ViewIds.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.ViewIds.toast;
      Label toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      return new ActivityHelpBotInitBinding((ConstraintLayout) rootView, button, editText, example,
          layout, placeholder, toast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the toast Label is absent, the four earlier lookups succeed, id is
    // R.ViewIds.toast, and the message ends with that resource's name.
    throw new NullPointerException(NativeHelper.getString(19155).concat(missingId));
  }
}
