/*
 * Gives typed access to the views of the activity_create_recurring_transaction layout, whose root
 * is a HeaderConstraintLayout. Callers start at inflate, which builds the tree and may add it to a
 * parent; bind then looks up forty-three children by id and, only if all exist, passes them with
 * the root to the constructor, which stores each in a final field. The first child that cannot be
 * found ends binding with a NullPointerException naming its resource. Fields take their names from
 * the snake_case ids; only the local and constructor parameter for R.id.lydia use another name,
 * logo.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.scroll.CustomScrollView;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityCreateRecurringTransactionBinding implements ViewBinding {
  /**
   * The root given to bind, cast to HeaderConstraintLayout; a root of another class fails that
   * cast with ClassCastException, and only after all child lookups have already succeeded.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Like every field after it, set once by the constructor to the child bind found under the id of
   * the same name in snake case, e.g. fragmentContainerAccountDestination from
   * R.id.fragment_container_account_destination.
   */
  @NonNull
  public final LinearLayout accountDestinationContainer;

  @NonNull
  public final CustomForm amount;

  @NonNull
  public final TextView assign;

  @NonNull
  public final TextView contactData;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final CustomProgressButton create;

  @NonNull
  public final CustomForm dateEnd;

  @NonNull
  public final CustomForm dateNextPayment;

  @NonNull
  public final CustomForm dateNextRec;

  @NonNull
  public final TextView delete;

  /**
   * The two edit_ radio buttons, with their containers and selector views, form a set separate
   * from the rb1 to rb3 set below; the binding only exposes them and ties no button to its
   * container.
   */
  @NonNull
  public final RadioButton editRb1;

  @NonNull
  public final RelativeLayout editRb1Container;

  @NonNull
  public final RadioButton editRb2;

  @NonNull
  public final RelativeLayout editRb2Container;

  @NonNull
  public final LinearLayout editRbContainer;

  /**
   * Typed as plain View, so any view class under R.id.edit_selector1 satisfies bind; only the
   * fields with narrower types can fail on a class mismatch.
   */
  @NonNull
  public final View editSelector1;

  @NonNull
  public final View editSelector2;

  @NonNull
  public final LinearLayout editionLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentContainerAccountDestination;

  @NonNull
  public final CustomForm label;

  /**
   * Filled from the constructor parameter named logo and looked up by bind under R.id.lydia;
   * renaming any one of these three names leaves the other two unchanged.
   */
  @NonNull
  public final ImageView lydia;

  @NonNull
  public final CustomForm message;

  @NonNull
  public final CardView noAdmin;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RelativeLayout rb1Container;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RelativeLayout rb2Container;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RelativeLayout rb3Container;

  @NonNull
  public final LinearLayout rbContainer;

  @NonNull
  public final TextView rbContainerTitle;

  @NonNull
  public final TextView recipient;

  @NonNull
  public final TextView recurringInfo;

  @NonNull
  public final ImageView recurringTransactionImg;

  @NonNull
  public final TextView resumePause;

  @NonNull
  public final LinearLayout rtPsContainer;

  @NonNull
  public final View rtPsSeparator;

  @NonNull
  public final CustomScrollView scrollview;

  @NonNull
  public final View selector1;

  @NonNull
  public final View selector2;

  @NonNull
  public final View selector3;

  /**
   * A Space rather than a plain View like rtPsSeparator and the selectors, so a different widget
   * class under R.id.separator makes bind throw ClassCastException.
   */
  @NonNull
  public final Space separator;

  /**
   * Assigns by position with no checks, so the argument order must match the call in bind exactly;
   * many neighbours share a type, e.g. swapping rb1 and rb2 would still compile and silently cross
   * the two buttons.
   */
  public ActivityCreateRecurringTransactionBinding(
      @NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout accountDestinationContainer, @NonNull CustomForm amount,
      @NonNull TextView assign, @NonNull TextView contactData, @NonNull TextView contactName,
      @NonNull CustomProgressButton create, @NonNull CustomForm dateEnd,
      @NonNull CustomForm dateNextPayment, @NonNull CustomForm dateNextRec,
      @NonNull TextView delete, @NonNull RadioButton editRb1,
      @NonNull RelativeLayout editRb1Container, @NonNull RadioButton editRb2,
      @NonNull RelativeLayout editRb2Container, @NonNull LinearLayout editRbContainer,
      @NonNull View editSelector1, @NonNull View editSelector2, @NonNull LinearLayout editionLayout,
      @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout fragmentContainerAccountDestination, @NonNull CustomForm label,
      @NonNull ImageView logo, @NonNull CustomForm message, @NonNull CardView noAdmin,
      @NonNull RadioButton rb1, @NonNull RelativeLayout rb1Container, @NonNull RadioButton rb2,
      @NonNull RelativeLayout rb2Container, @NonNull RadioButton rb3,
      @NonNull RelativeLayout rb3Container, @NonNull LinearLayout rbContainer,
      @NonNull TextView rbContainerTitle, @NonNull TextView recipient,
      @NonNull TextView recurringInfo, @NonNull ImageView recurringTransactionImg,
      @NonNull TextView resumePause, @NonNull LinearLayout rtPsContainer,
      @NonNull View rtPsSeparator, @NonNull CustomScrollView scrollview,
      @NonNull View selector1, @NonNull View selector2, @NonNull View selector3,
      @NonNull Space separator) {
    this.rootView = rootView;
    this.accountDestinationContainer = accountDestinationContainer;
    this.amount = amount;
    this.assign = assign;
    this.contactData = contactData;
    this.contactName = contactName;
    this.create = create;
    this.dateEnd = dateEnd;
    this.dateNextPayment = dateNextPayment;
    this.dateNextRec = dateNextRec;
    this.delete = delete;
    this.editRb1 = editRb1;
    this.editRb1Container = editRb1Container;
    this.editRb2 = editRb2;
    this.editRb2Container = editRb2Container;
    this.editRbContainer = editRbContainer;
    this.editSelector1 = editSelector1;
    this.editSelector2 = editSelector2;
    this.editionLayout = editionLayout;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerAccountDestination = fragmentContainerAccountDestination;
    this.label = label;
    // The only assignment whose parameter name differs from its field name.
    this.lydia = logo;
    this.message = message;
    this.noAdmin = noAdmin;
    this.rb1 = rb1;
    this.rb1Container = rb1Container;
    this.rb2 = rb2;
    this.rb2Container = rb2Container;
    this.rb3 = rb3;
    this.rb3Container = rb3Container;
    this.rbContainer = rbContainer;
    this.rbContainerTitle = rbContainerTitle;
    this.recipient = recipient;
    this.recurringInfo = recurringInfo;
    this.recurringTransactionImg = recurringTransactionImg;
    this.resumePause = resumePause;
    this.rtPsContainer = rtPsContainer;
    this.rtPsSeparator = rtPsSeparator;
    this.scrollview = scrollview;
    this.selector1 = selector1;
    this.selector2 = selector2;
    this.selector3 = selector3;
    this.separator = separator;
  }

  /**
   * Returns the same HeaderConstraintLayout that bind received, so the root's class is part of
   * this binding's public signature.
   */
  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityCreateRecurringTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRecurringTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than the parent; here the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_create_recurring_transaction, parent, false);
    // A true attachToParent needs a non-null parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Looks children up under rootView in the order written, which follows the id names
   * alphabetically, and stops at the first miss; e.g. with both R.id.message and R.id.selector2
   * absent, the error names message and selector2 is never queried.
   */
  @NonNull
  public static ActivityCreateRecurringTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.account_destination_container;
      LinearLayout accountDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDestinationContainer == null) {
        break missingId;
      }

      id = R.id.amount;
      // findChildViewById casts to the declared type, so a view under R.id.amount that is not a
      // CustomForm throws ClassCastException here instead of taking the missing-id path.
      CustomForm amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.assign;
      TextView assign = ViewBindings.findChildViewById(rootView, id);
      if (assign == null) {
        break missingId;
      }

      id = R.id.contact_data;
      TextView contactData = ViewBindings.findChildViewById(rootView, id);
      if (contactData == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.create;
      CustomProgressButton create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.date_end;
      CustomForm dateEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.date_next_payment;
      CustomForm dateNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (dateNextPayment == null) {
        break missingId;
      }

      id = R.id.date_next_rec;
      CustomForm dateNextRec = ViewBindings.findChildViewById(rootView, id);
      if (dateNextRec == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_rb1;
      RadioButton editRb1 = ViewBindings.findChildViewById(rootView, id);
      if (editRb1 == null) {
        break missingId;
      }

      id = R.id.edit_rb1_container;
      RelativeLayout editRb1Container = ViewBindings.findChildViewById(rootView, id);
      if (editRb1Container == null) {
        break missingId;
      }

      id = R.id.edit_rb2;
      RadioButton editRb2 = ViewBindings.findChildViewById(rootView, id);
      if (editRb2 == null) {
        break missingId;
      }

      id = R.id.edit_rb2_container;
      RelativeLayout editRb2Container = ViewBindings.findChildViewById(rootView, id);
      if (editRb2Container == null) {
        break missingId;
      }

      id = R.id.edit_rb_container;
      LinearLayout editRbContainer = ViewBindings.findChildViewById(rootView, id);
      if (editRbContainer == null) {
        break missingId;
      }

      id = R.id.edit_selector1;
      View editSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (editSelector1 == null) {
        break missingId;
      }

      id = R.id.edit_selector2;
      View editSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (editSelector2 == null) {
        break missingId;
      }

      id = R.id.edition_layout;
      LinearLayout editionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editionLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container_account_destination;
      FrameLayout fragmentContainerAccountDestination = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerAccountDestination == null) {
        break missingId;
      }

      id = R.id.label;
      CustomForm label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lydia;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message;
      CustomForm message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_admin;
      CardView noAdmin = ViewBindings.findChildViewById(rootView, id);
      if (noAdmin == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb1_container;
      RelativeLayout rb1Container = ViewBindings.findChildViewById(rootView, id);
      if (rb1Container == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb2_container;
      RelativeLayout rb2Container = ViewBindings.findChildViewById(rootView, id);
      if (rb2Container == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb3_container;
      RelativeLayout rb3Container = ViewBindings.findChildViewById(rootView, id);
      if (rb3Container == null) {
        break missingId;
      }

      id = R.id.rb_container;
      LinearLayout rbContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbContainer == null) {
        break missingId;
      }

      id = R.id.rb_container_title;
      TextView rbContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbContainerTitle == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recurring_info;
      TextView recurringInfo = ViewBindings.findChildViewById(rootView, id);
      if (recurringInfo == null) {
        break missingId;
      }

      id = R.id.recurring_transaction_img;
      ImageView recurringTransactionImg = ViewBindings.findChildViewById(rootView, id);
      if (recurringTransactionImg == null) {
        break missingId;
      }

      id = R.id.resume_pause;
      TextView resumePause = ViewBindings.findChildViewById(rootView, id);
      if (resumePause == null) {
        break missingId;
      }

      id = R.id.rt_ps_container;
      LinearLayout rtPsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtPsContainer == null) {
        break missingId;
      }

      id = R.id.rt_ps_separator;
      View rtPsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rtPsSeparator == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // A CustomScrollView is required: a plain ScrollView under R.id.scrollview is not one and
      // would fail the cast.
      CustomScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selector1;
      View selector1 = ViewBindings.findChildViewById(rootView, id);
      if (selector1 == null) {
        break missingId;
      }

      id = R.id.selector2;
      View selector2 = ViewBindings.findChildViewById(rootView, id);
      if (selector2 == null) {
        break missingId;
      }

      id = R.id.selector3;
      View selector3 = ViewBindings.findChildViewById(rootView, id);
      if (selector3 == null) {
        break missingId;
      }

      id = R.id.separator;
      Space separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all forty-three lookups returned a view; the root cast happens here,
      // last of all.
      return new ActivityCreateRecurringTransactionBinding((HeaderConstraintLayout) rootView,
          accountDestinationContainer, amount, assign, contactData, contactName, create, dateEnd,
          dateNextPayment, dateNextRec, delete, editRb1, editRb1Container, editRb2,
          editRb2Container, editRbContainer, editSelector1, editSelector2, editionLayout,
          fragmentContainer, fragmentContainerAccountDestination, label, logo, message, noAdmin,
          rb1, rb1Container, rb2, rb2Container, rb3, rb3Container, rbContainer, rbContainerTitle,
          recipient, recurringInfo, recurringTransactionImg, resumePause, rtPsContainer,
          rtPsSeparator, scrollview, selector1, selector2, selector3, separator);
    }
    // Converts the int left in id, the last value assigned before the break, into its resource
    // name such as package:id/no_admin, so the message names the layout entry and not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix text comes from NativeHelper by number and the name is appended;
    // NullPointerException is unchecked, so nothing forces callers of bind or inflate to catch it.
    throw new NullPointerException(NativeHelper.getString(7197).concat(missingId));
  }
}
