/*
 * Binds a checkbox form layout whose root must be a ConstraintLayout, exposing a links container,
 * the checkbox and its description text. inflate builds the layout from the checkbox_form
 * resource, optionally adds it to a parent, then hands the result to bind. bind resolves the three
 * children by id and throws naming the first one it cannot find. The root is stored twice, as
 * rootView and as rootLayoutAlias, which are the same object.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CheckboxFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayoutAlias;

  @NonNull
  public final LinearLayout additionnalLinks;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxDescription;

  public CheckboxFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayoutAlias, @NonNull LinearLayout additionnalLinks,
      @NonNull CheckBox checkbox, @NonNull TextView checkboxDescription) {
    this.rootView = rootView;
    this.rootLayoutAlias = rootLayoutAlias;
    this.additionnalLinks = additionnalLinks;
    this.checkbox = checkbox;
    this.checkboxDescription = checkboxDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards makes inflate return the layout's own root
    // rather than the parent, while a non-null parent still supplies the layout params used to
    // size it.
    View root = inflater.inflate(R.layout.checkbox_form, parent, false);
    // The view is added only when attachToParent is true; with false the caller places the
    // returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxFormBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails here with
    // ClassCastException rather than with the missing-view message.
    ConstraintLayout rootLayoutAlias = (ConstraintLayout) rootView;
    int id;
    // Each break leaves id at the view that was not found. For a layout missing only
    // checkbox_description, the first two lookups succeed and the message names
    // checkbox_description.
    missingId: {
      id = R.ViewIds.additionnal_links;
      LinearLayout additionnalLinks = ViewBindings.findChildViewById(rootView, id);
      if (additionnalLinks == null) {
        break missingId;
      }

      id = R.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.checkbox_description;
      TextView checkboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDescription == null) {
        break missingId;
      }

      // rootView and rootLayoutAlias receive the same ConstraintLayout instance.
      return new CheckboxFormBinding((ConstraintLayout) rootView, rootLayoutAlias,
          additionnalLinks, checkbox, checkboxDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(8039).concat(missingId));
  }
}
