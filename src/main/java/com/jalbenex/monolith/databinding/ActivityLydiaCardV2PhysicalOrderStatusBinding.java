/*
 * Gives typed access to the views of the physical card order-status screen, whose root is a header
 * layout. The inflate overloads produce the view tree and pass its root to bind, which resolves
 * eighteen child views in a fixed order and constructs the holder. The header field is not looked
 * up but is the root itself, so rootView and headerLayout refer to one object. Any absent child
 * stops binding with a NullPointerException naming that child's resource, and no partial binding
 * is returned.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCalloutView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardV2PhysicalOrderStatusBinding implements ViewBinding {
  /**
   * This is the same object as headerLayout, because bind passes the root view for both, so either
   * field reaches the same view.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * A constraint-layout helper that positions other views by their edges; it is bound like any
   * other child and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buttonActivate;

  @NonNull
  public final TextView buttonContactless;

  @NonNull
  public final TextView buttonKyc;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageView cardStatusImageview;

  /**
   * contactlessCallout and otherCallout share one view type, so the only thing that tells them
   * apart here is the id each was found by.
   */
  @NonNull
  public final ElectrumCalloutView contactlessCallout;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView deliveringStatusDelivered;

  @NonNull
  public final TextView deliveringStatusDelivery;

  @NonNull
  public final TextView deliveringStatusProcessing;

  @NonNull
  public final TextView deliveringStatusRequested;

  /**
   * This field is not found by id: bind casts the root to this type, so it duplicates rootView
   * rather than naming a nested header.
   */
  @NonNull
  public final HeaderConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout imageTextContainer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ElectrumCalloutView otherCallout;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView text;

  /**
   * Nothing here checks for null; the annotations only state the expectation, which bind meets by
   * passing views it has already found.
   */
  public ActivityLydiaCardV2PhysicalOrderStatusBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView buttonActivate, @NonNull TextView buttonContactless,
      @NonNull TextView buttonKyc, @NonNull ConstraintLayout buttonsContainer,
      @NonNull ImageView cardStatusImageview, @NonNull ElectrumCalloutView contactlessCallout,
      @NonNull ScrollView content, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull TextView deliveringStatusDelivered, @NonNull TextView deliveringStatusDelivery,
      @NonNull TextView deliveringStatusProcessing, @NonNull TextView deliveringStatusRequested,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull LinearLayout imageTextContainer,
      @NonNull ProgressBar loader, @NonNull ElectrumCalloutView otherCallout,
      @NonNull LinearLayout statusContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonActivate = buttonActivate;
    this.buttonContactless = buttonContactless;
    this.buttonKyc = buttonKyc;
    this.buttonsContainer = buttonsContainer;
    this.cardStatusImageview = cardStatusImageview;
    this.contactlessCallout = contactlessCallout;
    this.content = content;
    this.contentConstraintLayout = contentConstraintLayout;
    this.deliveringStatusDelivered = deliveringStatusDelivered;
    this.deliveringStatusDelivery = deliveringStatusDelivery;
    this.deliveringStatusProcessing = deliveringStatusProcessing;
    this.deliveringStatusRequested = deliveringStatusRequested;
    this.headerLayout = headerLayout;
    this.imageTextContainer = imageTextContainer;
    this.loader = loader;
    this.otherCallout = otherCallout;
    this.statusContainer = statusContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLydiaCardV2PhysicalOrderStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardV2PhysicalOrderStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent here only supplies layout params, and addView
    // below attaches, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_lydia_card_v2_physical_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardV2PhysicalOrderStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null; for example, if both
      // button_kyc and loader are absent, the error names button_kyc because its check comes
      // first.
      id = R.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.ViewIds.button_activate;
      TextView buttonActivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivate == null) {
        break missingId;
      }

      id = R.ViewIds.button_contactless;
      TextView buttonContactless = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactless == null) {
        break missingId;
      }

      id = R.ViewIds.button_kyc;
      TextView buttonKyc = ViewBindings.findChildViewById(rootView, id);
      if (buttonKyc == null) {
        break missingId;
      }

      id = R.ViewIds.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.card_status_imageview;
      ImageView cardStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusImageview == null) {
        break missingId;
      }

      id = R.ViewIds.contactless_callout;
      ElectrumCalloutView contactlessCallout = ViewBindings.findChildViewById(rootView, id);
      if (contactlessCallout == null) {
        break missingId;
      }

      // content and contentConstraintLayout are each found by their own id, so neither reference
      // is taken from the other view's children.
      id = R.ViewIds.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.content_constraint_layout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.delivering_status_delivered;
      TextView deliveringStatusDelivered = ViewBindings.findChildViewById(rootView, id);
      if (deliveringStatusDelivered == null) {
        break missingId;
      }

      id = R.ViewIds.delivering_status_delivery;
      TextView deliveringStatusDelivery = ViewBindings.findChildViewById(rootView, id);
      if (deliveringStatusDelivery == null) {
        break missingId;
      }

      id = R.ViewIds.delivering_status_processing;
      TextView deliveringStatusProcessing = ViewBindings.findChildViewById(rootView, id);
      if (deliveringStatusProcessing == null) {
        break missingId;
      }

      id = R.ViewIds.delivering_status_requested;
      TextView deliveringStatusRequested = ViewBindings.findChildViewById(rootView, id);
      if (deliveringStatusRequested == null) {
        break missingId;
      }

      // There is no id lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException at this point, before the remaining five lookups run, and id is left
      // unchanged.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;

      id = R.ViewIds.image_text_container;
      LinearLayout imageTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageTextContainer == null) {
        break missingId;
      }

      id = R.ViewIds.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.ViewIds.other_callout;
      ElectrumCalloutView otherCallout = ViewBindings.findChildViewById(rootView, id);
      if (otherCallout == null) {
        break missingId;
      }

      id = R.ViewIds.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; this cannot fail once the cast to
      // the same type above has succeeded.
      return new ActivityLydiaCardV2PhysicalOrderStatusBinding((HeaderConstraintLayout) rootView,
          barrier, buttonActivate, buttonContactless, buttonKyc, buttonsContainer,
          cardStatusImageview, contactlessCallout, content, contentConstraintLayout,
          deliveringStatusDelivered, deliveringStatusDelivery, deliveringStatusProcessing,
          deliveringStatusRequested, headerLayout, imageTextContainer, loader, otherCallout,
          statusContainer, text);
    }
    // id holds the value set just before the failing lookup, for example R.ViewIds.loader when the
    // progress bar is absent, and getResourceName renders it as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message concatenates a NativeHelper text with that resource name, with no
    // separator added by this code.
    throw new NullPointerException(NativeHelper.getString(9892).concat(missingId));
  }
}
