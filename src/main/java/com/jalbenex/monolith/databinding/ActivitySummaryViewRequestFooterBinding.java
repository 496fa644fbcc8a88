/*
 * Binds a footer layout rooted at a LinearLayout to fifteen typed child fields. inflate creates
 * the view tree from the footer layout resource and hands its root to bind. bind looks up each
 * child in a fixed order and stops at the first one that is absent, throwing with its resource
 * name. Otherwise it passes all fifteen views and the root to the constructor, which stores them
 * in final fields. getRoot then exposes the root for setContentView or for adding to a parent.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.button.DayButton;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivitySummaryViewRequestFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDestinationContainer;

  @NonNull
  public final DayButton addRecipient;

  @NonNull
  public final CustomForm amount;

  @NonNull
  public final RadioButton editRb1;

  @NonNull
  public final RelativeLayout editRb1Container;

  @NonNull
  public final RadioButton editRb2;

  @NonNull
  public final RelativeLayout editRb2Container;

  /**
   * Declared as plain View, as is editSelector2, so bind accepts any view type under these ids.
   */
  @NonNull
  public final View editSelector1;

  @NonNull
  public final View editSelector2;

  @NonNull
  public final FrameLayout fragmentContainerAccountDestination;

  @NonNull
  public final TextView paymentSourceTitle;

  @NonNull
  public final CustomForm reason;

  @NonNull
  public final CustomProgressButton requestButton;

  @NonNull
  public final LinearLayout rtRbTypeContainer;

  @NonNull
  public final CustomProgressButton stbButton;

  /**
   * Assigns each argument to its field without checks. Only bind guarantees that none is null
   * before calling it.
   */
  public ActivitySummaryViewRequestFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDestinationContainer, @NonNull DayButton addRecipient,
      @NonNull CustomForm amount, @NonNull RadioButton editRb1,
      @NonNull RelativeLayout editRb1Container, @NonNull RadioButton editRb2,
      @NonNull RelativeLayout editRb2Container, @NonNull View editSelector1,
      @NonNull View editSelector2, @NonNull FrameLayout fragmentContainerAccountDestination,
      @NonNull TextView paymentSourceTitle, @NonNull CustomForm reason,
      @NonNull CustomProgressButton requestButton, @NonNull LinearLayout rtRbTypeContainer,
      @NonNull CustomProgressButton stbButton) {
    this.rootView = rootView;
    this.accountDestinationContainer = accountDestinationContainer;
    this.addRecipient = addRecipient;
    this.amount = amount;
    this.editRb1 = editRb1;
    this.editRb1Container = editRb1Container;
    this.editRb2 = editRb2;
    this.editRb2Container = editRb2Container;
    this.editSelector1 = editSelector1;
    this.editSelector2 = editSelector2;
    this.fragmentContainerAccountDestination = fragmentContainerAccountDestination;
    this.paymentSourceTitle = paymentSourceTitle;
    this.reason = reason;
    this.requestButton = requestButton;
    this.rtRbTypeContainer = rtRbTypeContainer;
    this.stbButton = stbButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type, narrower than ViewBinding's View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySummaryViewRequestFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryViewRequestFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the root is attached by addView below only when
    // asked. With attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_summary_view_request_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails at the first missing child instead of returning a partial binding. The root must be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySummaryViewRequestFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each null lookup breaks out of this labeled block to the throw. Falling through the block is
    // impossible because it ends in a return.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view. For
      // example, if edit_rb2 and reason are both missing, the break happens at edit_rb2 because it
      // comes earlier, reason is never looked up, and the message names edit_rb2 alone.
      id = R.ViewIds.account_destination_container;
      LinearLayout accountDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDestinationContainer == null) {
        break missingId;
      }

      id = R.ViewIds.add_recipient;
      DayButton addRecipient = ViewBindings.findChildViewById(rootView, id);
      if (addRecipient == null) {
        break missingId;
      }

      id = R.ViewIds.amount;
      CustomForm amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.edit_rb1;
      // The generic lookup casts to the declared type on assignment, so a view under this id that
      // is not a RadioButton throws ClassCastException rather than taking the null path.
      RadioButton editRb1 = ViewBindings.findChildViewById(rootView, id);
      if (editRb1 == null) {
        break missingId;
      }

      id = R.ViewIds.edit_rb1_container;
      RelativeLayout editRb1Container = ViewBindings.findChildViewById(rootView, id);
      if (editRb1Container == null) {
        break missingId;
      }

      id = R.ViewIds.edit_rb2;
      RadioButton editRb2 = ViewBindings.findChildViewById(rootView, id);
      if (editRb2 == null) {
        break missingId;
      }

      id = R.ViewIds.edit_rb2_container;
      RelativeLayout editRb2Container = ViewBindings.findChildViewById(rootView, id);
      if (editRb2Container == null) {
        break missingId;
      }

      id = R.ViewIds.edit_selector1;
      View editSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (editSelector1 == null) {
        break missingId;
      }

      id = R.ViewIds.edit_selector2;
      View editSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (editSelector2 == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_container_account_destination;
      FrameLayout fragmentContainerAccountDestination = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerAccountDestination == null) {
        break missingId;
      }

      id = R.ViewIds.payment_source_title;
      TextView paymentSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceTitle == null) {
        break missingId;
      }

      id = R.ViewIds.reason;
      CustomForm reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.ViewIds.request_button;
      CustomProgressButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.ViewIds.rt_rb_type_container;
      LinearLayout rtRbTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtRbTypeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.stb_button;
      CustomProgressButton stbButton = ViewBindings.findChildViewById(rootView, id);
      if (stbButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root is cast here, after the
      // child checks, so a wrong root type shows up only once every child was found.
      return new ActivitySummaryViewRequestFooterBinding((LinearLayout) rootView,
          accountDestinationContainer, addRecipient, amount, editRb1, editRb1Container, editRb2,
          editRb2Container, editSelector1, editSelector2, fragmentContainerAccountDestination,
          paymentSourceTitle, reason, requestButton, rtRbTypeContainer, stbButton);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper's string for index 3732 with the missing view's name appended,
    // thrown as an unchecked NullPointerException.
    throw new NullPointerException(NativeHelper.getString(3732).concat(missingId));
  }
}
