/*
 * Binds the layout_tooltip_popup layout. Its ConstraintLayout root holds a title, step text, a
 * description, the next_close_button image, up and down pointer images, and an inner popup
 * container. Both inflate overloads end in bind. bind resolves seven children by id in a fixed
 * order and throws at the first one missing. All fields are final and set once by the constructor.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class LayoutTooltipPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView nextCloseButton;

  @NonNull
  public final ImageView pointerDown;

  @NonNull
  public final ImageView pointerUp;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TextView title;

  public LayoutTooltipPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull AppCompatImageView nextCloseButton,
      @NonNull ImageView pointerDown, @NonNull ImageView pointerUp,
      @NonNull ConstraintLayout popupContainer, @NonNull TextView steps, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.nextCloseButton = nextCloseButton;
    this.pointerDown = pointerDown;
    this.pointerUp = pointerUp;
    this.popupContainer = popupContainer;
    this.steps = steps;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root gets no parent
    // layout params and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind requires. When
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.layout_tooltip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run description, next_close_button, pointer_down, pointer_up, popup_container,
      // steps, title. id always holds the one being tried, so the error names the first failure in
      // that order.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next_close_button;
      AppCompatImageView nextCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (nextCloseButton == null) {
        break missingId;
      }

      id = R.id.pointer_down;
      ImageView pointerDown = ViewBindings.findChildViewById(rootView, id);
      if (pointerDown == null) {
        break missingId;
      }

      id = R.id.pointer_up;
      ImageView pointerUp = ViewBindings.findChildViewById(rootView, id);
      if (pointerUp == null) {
        break missingId;
      }

      // popup_container is looked up as a child ConstraintLayout, separate from the root passed to
      // bind.
      id = R.id.popup_container;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven views are found; the root cast assumes a ConstraintLayout.
      return new LayoutTooltipPopupBinding((ConstraintLayout) rootView, description,
          nextCloseButton, pointerDown, pointerUp, popupContainer, steps, title);
    }
    // For example, if pointer_up is absent, id still holds R.id.pointer_up here, and its resource
    // name is appended to the NativeHelper string for key 15369.
    String missingId = NativeHelper.getString(15369).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
