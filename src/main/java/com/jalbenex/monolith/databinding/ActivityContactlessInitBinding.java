/*
 * Gives typed access to the views of the activity_contactless_init layout, so callers reach them
 * through final fields instead of repeated id lookups. Control runs from inflate, which builds the
 * tree and may add it to a parent, to bind, which fetches fifteen children by id under the root
 * and passes them with the root to the constructor. A child that cannot be found makes bind throw
 * instead of returning a partial binding.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityContactlessInitBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to RelativeLayout; a root of any other class fails that cast
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Like every field after it, set once by the constructor to the child bind found under the id of
   * the same name in snake case, e.g. googlePaySaveLoader from R.id.google_pay_save_loader.
   */
  @NonNull
  public final CustomProgressButton button;

  @NonNull
  public final RelativeLayout googlePayContainer;

  @NonNull
  public final LinearLayout googlePaySaveButton;

  @NonNull
  public final TextView googlePaySaveButtonText;

  @NonNull
  public final ProgressBar googlePaySaveLoader;

  @NonNull
  public final ImageView gpay;

  @NonNull
  public final ImageView illustrationImageview;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout pushProvisioningLayout;

  @NonNull
  public final RelativeLayout samsungPayContainer;

  @NonNull
  public final TextView samsungPayProgressState;

  @NonNull
  public final LinearLayout samsungPaySaveButton;

  @NonNull
  public final LinearLayout samsungPaySaveLoader;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public ActivityContactlessInitBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomProgressButton button, @NonNull RelativeLayout googlePayContainer,
      @NonNull LinearLayout googlePaySaveButton, @NonNull TextView googlePaySaveButtonText,
      @NonNull ProgressBar googlePaySaveLoader, @NonNull ImageView gpay,
      @NonNull ImageView illustrationImageview, @NonNull LinearLayout layout,
      @NonNull LinearLayout pushProvisioningLayout, @NonNull RelativeLayout samsungPayContainer,
      @NonNull TextView samsungPayProgressState, @NonNull LinearLayout samsungPaySaveButton,
      @NonNull LinearLayout samsungPaySaveLoader, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.googlePayContainer = googlePayContainer;
    this.googlePaySaveButton = googlePaySaveButton;
    this.googlePaySaveButtonText = googlePaySaveButtonText;
    this.googlePaySaveLoader = googlePaySaveLoader;
    this.gpay = gpay;
    this.illustrationImageview = illustrationImageview;
    this.layout = layout;
    this.pushProvisioningLayout = pushProvisioningLayout;
    this.samsungPayContainer = samsungPayContainer;
    this.samsungPayProgressState = samsungPayProgressState;
    this.samsungPaySaveButton = samsungPaySaveButton;
    this.samsungPaySaveLoader = samsungPaySaveLoader;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityContactlessInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactlessInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than the parent; here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_contactless_init, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Checks the fifteen ids in the order written, which follows the id names alphabetically, and
   * stops at the first miss; e.g. with both gpay and title absent, the error names gpay and title
   * is never looked up.
   */
  @NonNull
  public static ActivityContactlessInitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      CustomProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.google_pay_container;
      RelativeLayout googlePayContainer = ViewBindings.findChildViewById(rootView, id);
      if (googlePayContainer == null) {
        break missingId;
      }

      id = R.id.google_pay_save_button;
      LinearLayout googlePaySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePaySaveButton == null) {
        break missingId;
      }

      id = R.id.google_pay_save_button_text;
      TextView googlePaySaveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (googlePaySaveButtonText == null) {
        break missingId;
      }

      id = R.id.google_pay_save_loader;
      ProgressBar googlePaySaveLoader = ViewBindings.findChildViewById(rootView, id);
      if (googlePaySaveLoader == null) {
        break missingId;
      }

      id = R.id.gpay;
      ImageView gpay = ViewBindings.findChildViewById(rootView, id);
      if (gpay == null) {
        break missingId;
      }

      id = R.id.illustration_imageview;
      ImageView illustrationImageview = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImageview == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.push_provisioning_layout;
      LinearLayout pushProvisioningLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushProvisioningLayout == null) {
        break missingId;
      }

      id = R.id.samsung_pay_container;
      RelativeLayout samsungPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (samsungPayContainer == null) {
        break missingId;
      }

      id = R.id.samsung_pay_progress_state;
      TextView samsungPayProgressState = ViewBindings.findChildViewById(rootView, id);
      if (samsungPayProgressState == null) {
        break missingId;
      }

      id = R.id.samsung_pay_save_button;
      LinearLayout samsungPaySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (samsungPaySaveButton == null) {
        break missingId;
      }

      id = R.id.samsung_pay_save_loader;
      LinearLayout samsungPaySaveLoader = ViewBindings.findChildViewById(rootView, id);
      if (samsungPaySaveLoader == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityContactlessInitBinding((RelativeLayout) rootView, button,
          googlePayContainer, googlePaySaveButton, googlePaySaveButtonText, googlePaySaveLoader,
          gpay, illustrationImageview, layout, pushProvisioningLayout, samsungPayContainer,
          samsungPayProgressState, samsungPaySaveButton, samsungPaySaveLoader, text, title);
    }
    // Turns the int left in id into its resource name, in the package:type/entry form such as
    // package:id/title, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix text comes from NativeHelper by number and the resource name is appended;
    // NullPointerException is unchecked, so nothing forces callers of bind or inflate to catch it.
    throw new NullPointerException(NativeHelper.getString(18324).concat(missingId));
  }
}
