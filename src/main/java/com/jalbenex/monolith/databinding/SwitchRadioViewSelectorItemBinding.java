/*
 * Holds the views of one selector item. These are a background view, a banner made of a background
 * frame, a container frame and a text, plus a title, a description and a radio button. There is no
 * inflate method; SwitchRadioViewBinding.bind calls this bind on each of its left and right item
 * views, so the same ids are resolved separately under each item root. Lookups run in a fixed
 * order, and the first missing id aborts with a NullPointerException carrying that id's resource
 * name. The root must be a ConstraintLayout.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class SwitchRadioViewSelectorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout bannerBackground;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  public SwitchRadioViewSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull FrameLayout bannerBackground,
      @NonNull FrameLayout bannerContainer, @NonNull TextView bannerText,
      @NonNull TextView description, @NonNull RadioButton radioButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.bannerBackground = bannerBackground;
    this.bannerContainer = bannerContainer;
    this.bannerText = bannerText;
    this.description = description;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRadioViewSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.background;
      // findChildViewById searches only under the given root, so the left and right items each
      // resolve their own background, title and so on even though both use identical ids.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.ViewIds.banner_background;
      FrameLayout bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.ViewIds.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.radio_button;
      // Typed as RadioButton, so a view with this id of another class causes ClassCastException at
      // this assignment instead of the missing-id path.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all seven children have been found.
      return new SwitchRadioViewSelectorItemBinding((ConstraintLayout) rootView, background,
          bannerBackground, bannerContainer, bannerText, description, radioButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The key passed to NativeHelper.getString differs from class to class, so each binding builds
    // its own message prefix before the resource name.
    throw new NullPointerException(NativeHelper.getString(1144).concat(missingId));
  }
}
