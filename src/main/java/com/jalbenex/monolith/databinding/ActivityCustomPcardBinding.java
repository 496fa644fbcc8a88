/*
 * Binds the card customisation screen's views. inflate creates the tree from
 * R.layout.activity_custom_pcard, optionally adds it to a parent, and passes the root to bind.
 * bind looks up ten children by id in a fixed order and builds the holder from them plus the root.
 * The root must be a HeaderConstraintLayout and is exposed twice, as rootView and as root. A
 * missing child stops the lookup at that id and raises a NullPointerException naming it, so
 * callers never receive a holder with null views.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityCustomPcardBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final EditText customiseInput;

  @NonNull
  public final ConstraintLayout customiseLayout;

  @NonNull
  public final FrameLayout dragger;

  @NonNull
  public final CustomProgressButton editButton;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView noCustomButton;

  @NonNull
  public final ImageView pcard;

  /**
   * Same object as rootView: bind casts the root view itself into this field rather than looking
   * up a child.
   */
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final ImageView side;

  @NonNull
  public final CustomProgressButton validateButton;

  public ActivityCustomPcardBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull EditText customiseInput,
      @NonNull ConstraintLayout customiseLayout, @NonNull FrameLayout dragger,
      @NonNull CustomProgressButton editButton, @NonNull LottieAnimationView lottie,
      @NonNull TextView noCustomButton, @NonNull ImageView pcard,
      @NonNull HeaderConstraintLayout root, @NonNull ImageView side,
      @NonNull CustomProgressButton validateButton) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.customiseInput = customiseInput;
    this.customiseLayout = customiseLayout;
    this.dragger = dragger;
    this.editButton = editButton;
    this.lottie = lottie;
    this.noCustomButton = noCustomButton;
    this.pcard = pcard;
    this.root = root;
    this.side = side;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root and not the
    // parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_custom_pcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPcardBinding bind(@NonNull View rootView) {
    int id;
    // All lookups sit in one labeled block: a null result breaks out to the code after it, where
    // id still holds the id that was being searched.
    missingId: {
      id = R.ViewIds.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.ViewIds.customise_input;
      EditText customiseInput = ViewBindings.findChildViewById(rootView, id);
      if (customiseInput == null) {
        break missingId;
      }

      id = R.ViewIds.customise_layout;
      ConstraintLayout customiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (customiseLayout == null) {
        break missingId;
      }

      id = R.ViewIds.dragger;
      FrameLayout dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.ViewIds.edit_button;
      CustomProgressButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.ViewIds.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.ViewIds.no_custom_button;
      TextView noCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (noCustomButton == null) {
        break missingId;
      }

      id = R.ViewIds.pcard;
      ImageView pcard = ViewBindings.findChildViewById(rootView, id);
      if (pcard == null) {
        break missingId;
      }

      // There is no lookup for root, since it is the root view itself. The cast happens before
      // side and validate_button are checked, so a root of another type fails with
      // ClassCastException even if later children are missing.
      HeaderConstraintLayout root = (HeaderConstraintLayout) rootView;

      id = R.ViewIds.side;
      ImageView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.ViewIds.validate_button;
      CustomProgressButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The first and tenth arguments both receive the same cast root, matching the rootView and
      // root fields.
      return new ActivityCustomPcardBinding((HeaderConstraintLayout) rootView, buttons, customiseInput, customiseLayout, dragger, editButton, lottie, noCustomButton, pcard, root, side, validateButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(16417).concat(missingId));
  }
}
