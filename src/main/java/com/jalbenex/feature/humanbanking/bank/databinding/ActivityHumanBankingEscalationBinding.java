/*
 * Holds typed references to the views of the activity_human_banking_escalation layout: a progress
 * button, a text field and the header, which is the layout root itself. Callers either inflate the
 * layout, which hands the new root to bind, or call bind on a root they already hold. bind looks
 * up each child by id in a fixed order and throws on the first one absent, so a binding is never
 * built with a null field.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ActivityHumanBankingEscalationBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton button;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final HeaderConstraintLayout header;

  public ActivityHumanBankingEscalationBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton button, @NonNull EditText editText,
      @NonNull HeaderConstraintLayout header) {
    this.rootView = rootView;
    this.button = button;
    this.edittext = editText;
    this.header = header;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanBankingEscalationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanBankingEscalationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by hand below, so the returned view stays the layout root instead of the parent. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_human_banking_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanBankingEscalationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      CustomProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // No lookup is made for the header: it is the root cast to HeaderConstraintLayout, so header
      // and rootView are the same object, and a root of any other type throws ClassCastException.
      HeaderConstraintLayout header = (HeaderConstraintLayout) rootView;

      return new ActivityHumanBankingEscalationBinding((HeaderConstraintLayout) rootView, button,
          editText, header);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing edittext reports its resource name instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(19325).concat(missingId));
  }
}
