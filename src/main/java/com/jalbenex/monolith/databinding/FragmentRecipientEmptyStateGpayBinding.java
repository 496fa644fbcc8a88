/*
 * Binds an empty-state view tree whose root is a ConstraintLayout. It holds five children found by
 * id, and the root again under a layout field. bind looks the children up in declaration order,
 * sets id before each lookup and leaves the labeled block at the first null, so the
 * NullPointerException names that id. On success it casts the root twice, once for rootView and
 * once for the layout field, so both point to the same object.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentRecipientEmptyStateGpayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so a view of another class under this id fails the cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout recipientEmptyStateActionGpayButton;

  /**
   * Shares its id name with the image in the default empty-state binding; each binding searches
   * only the tree it is given, so the shared name causes no clash.
   */
  @NonNull
  public final ImageView recipientEmptyStateDefaultImage;

  @NonNull
  public final TextView recipientEmptyStateGpayDescription;

  @NonNull
  public final ImageView recipientEmptyStateGpayImage;

  @NonNull
  public final TextView recipientEmptyStateGpayLabelButton;

  /**
   * Not a child: bind fills it with the root, so it holds the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout recipientEmptyStateGpayLayout;

  public FragmentRecipientEmptyStateGpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recipientEmptyStateActionGpayButton,
      @NonNull ImageView recipientEmptyStateDefaultImage,
      @NonNull TextView recipientEmptyStateGpayDescription,
      @NonNull ImageView recipientEmptyStateGpayImage,
      @NonNull TextView recipientEmptyStateGpayLabelButton,
      @NonNull ConstraintLayout recipientEmptyStateGpayLayout) {
    this.rootView = rootView;
    this.recipientEmptyStateActionGpayButton = recipientEmptyStateActionGpayButton;
    this.recipientEmptyStateDefaultImage = recipientEmptyStateDefaultImage;
    this.recipientEmptyStateGpayDescription = recipientEmptyStateGpayDescription;
    this.recipientEmptyStateGpayImage = recipientEmptyStateGpayImage;
    this.recipientEmptyStateGpayLabelButton = recipientEmptyStateGpayLabelButton;
    this.recipientEmptyStateGpayLayout = recipientEmptyStateGpayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientEmptyStateGpayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recipient_empty_state_action_gpay_button;
      // The generic lookup is cast to ConstraintLayout here, which is why the view under this id
      // must be one.
      ConstraintLayout recipientEmptyStateActionGpayButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmptyStateActionGpayButton == null) {
        break missingId;
      }

      id = R.id.recipient_empty_state_default_image;
      ImageView recipientEmptyStateDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmptyStateDefaultImage == null) {
        break missingId;
      }

      id = R.id.recipient_empty_state_gpay_description;
      TextView recipientEmptyStateGpayDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmptyStateGpayDescription == null) {
        break missingId;
      }

      id = R.id.recipient_empty_state_gpay_image;
      ImageView recipientEmptyStateGpayImage = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmptyStateGpayImage == null) {
        break missingId;
      }

      id = R.id.recipient_empty_state_gpay_label_button;
      TextView recipientEmptyStateGpayLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmptyStateGpayLabelButton == null) {
        break missingId;
      }

      // Taken from the root, because findChildViewById never returns the root itself.
      ConstraintLayout recipientEmptyStateGpayLayout = (ConstraintLayout) rootView;

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRecipientEmptyStateGpayBinding((ConstraintLayout) rootView,
          recipientEmptyStateActionGpayButton, recipientEmptyStateDefaultImage,
          recipientEmptyStateGpayDescription, recipientEmptyStateGpayImage,
          recipientEmptyStateGpayLabelButton, recipientEmptyStateGpayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first id whose lookup failed; for example, if only the label button is absent,
    // the message ends with the resource name for recipient_empty_state_gpay_label_button.
    throw new NullPointerException(NativeHelper.get(15201).concat(missingId));
  }
}
