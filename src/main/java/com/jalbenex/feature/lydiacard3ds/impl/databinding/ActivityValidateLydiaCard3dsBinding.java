/*
 * Holds direct references to the views of one screen layout so callers reach them without repeated
 * lookups. Both inflate methods inflate the layout and pass the resulting view to bind, which
 * looks up each required child by ID in a fixed order and only then calls the constructor. If any
 * child is absent, the lookup stops and an exception names that ID. The root view is stored twice,
 * as root and as headerLayout, and getRoot returns it.
 */
package com.jalbenex.feature.lydiacard3ds.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.lydiacard3ds.impl.R;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;

import app.strings.NativeHelper;

public final class ActivityValidateLydiaCard3dsBinding implements ViewBinding {
  @NonNull
  public final CustomProgressButton acceptButton;

  @NonNull
  public final TextView amountAndMerchant;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PaymentSourceLayout paymentSource;

  @NonNull
  public final TextView paymentSourceName;

  @NonNull
  public final CustomProgressButton rejectButton;

  /**
   * Same object as headerLayout: bind passes the root view for both constructor arguments.
   */
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final HeaderConstraintLayout headerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView warningAction;

  @NonNull
  public final TextView warningDescription;

  @NonNull
  public final TextView warningTitle;

  /**
   * Only assigns the views; it neither looks them up nor null-checks them, so bind is what ensures
   * each one exists.
   */
  public ActivityValidateLydiaCard3dsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull ScrollView scrollView,
      @NonNull CustomProgressButton acceptButton, @NonNull TextView amountAndMerchant,
      @NonNull ImageView icon, @NonNull PaymentSourceLayout paymentSource,
      @NonNull TextView paymentSourceName, @NonNull CustomProgressButton rejectButton,
      @NonNull TextView timeLeft, @NonNull TextView warningAction,
      @NonNull TextView warningDescription, @NonNull TextView warningTitle) {
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.acceptButton = acceptButton;
    this.amountAndMerchant = amountAndMerchant;
    this.icon = icon;
    this.paymentSource = paymentSource;
    this.paymentSourceName = paymentSourceName;
    this.rejectButton = rejectButton;
    this.timeLeft = timeLeft;
    this.warningAction = warningAction;
    this.warningDescription = warningDescription;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityValidateLydiaCard3dsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateLydiaCard3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the inflated layout rather than the parent,
    // while the parent still shapes its layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_validate_lydia_card_3ds, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateLydiaCard3dsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the ID of the missing
    // view.
    int id;
    // Any break skips the return and falls through to the exception below.
    missingId: {
      // A root that is not a HeaderConstraintLayout fails here with ClassCastException, before any
      // child lookup.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;
      // The first missing view in this order is the one reported: for example, if the scroll view
      // is found but the accept button is not, id holds validate_lydia_card_3ds_accept when the
      // block is left.
      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_accept;
      CustomProgressButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_amount_and_merchant;
      TextView amountAndMerchant = ViewBindings.findChildViewById(rootView, id);
      if (amountAndMerchant == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_ic;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_payment_source;
      PaymentSourceLayout paymentSource = ViewBindings.findChildViewById(rootView, id);
      if (paymentSource == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_payment_source_name;
      TextView paymentSourceName = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceName == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_reject;
      CustomProgressButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_warning_action;
      TextView warningAction = ViewBindings.findChildViewById(rootView, id);
      if (warningAction == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_warning_description;
      TextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }
      id = R.id.validate_lydia_card_3ds_warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      return new ActivityValidateLydiaCard3dsBinding((HeaderConstraintLayout) rootView,
          headerLayout, scrollView, acceptButton, amountAndMerchant, icon, paymentSource,
          paymentSourceName, rejectButton, timeLeft, warningAction, warningDescription,
          warningTitle);
    }
    // Reached only when a required child view is missing from the layout
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full resource name, which is appended to a
    // message string from NativeHelper.
    throw new NullPointerException(NativeHelper.getString(25069).concat(missingId));
  }
}
