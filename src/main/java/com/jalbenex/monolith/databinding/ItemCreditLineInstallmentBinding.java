/*
 * Binds an installment row to typed fields: a Group, four text views, an icon, a divider bound as
 * a plain View and a nested RecyclerView, all under a ConstraintLayout root. bind takes an already
 * inflated row and looks up eight children by id in a fixed order. It either returns a binding
 * holding all of them or throws NullPointerException naming the first one it could not find. The
 * constructor only stores the references it is given, so the fields point into the caller's own
 * view hierarchy.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemCreditLineInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group hideableGroup;

  @NonNull
  public final TextView installmentAmount;

  @NonNull
  public final TextView installmentDescription;

  @NonNull
  public final ImageView installmentIcon;

  @NonNull
  public final View installmentLine;

  @NonNull
  public final TextView installmentMonth;

  @NonNull
  public final TextView installmentUpcomingTitle;

  @NonNull
  public final RecyclerView transactionsContainer;

  public ItemCreditLineInstallmentBinding(@NonNull ConstraintLayout root,
      @NonNull Group hideableGroup, @NonNull TextView installmentAmount,
      @NonNull TextView installmentDescription, @NonNull ImageView installmentIcon,
      @NonNull View installmentLine, @NonNull TextView installmentMonth,
      @NonNull TextView installmentUpcomingTitle, @NonNull RecyclerView transactionsContainer) {
    this.root = root;
    this.hideableGroup = hideableGroup;
    this.installmentAmount = installmentAmount;
    this.installmentDescription = installmentDescription;
    this.installmentIcon = installmentIcon;
    this.installmentLine = installmentLine;
    this.installmentMonth = installmentMonth;
    this.installmentUpcomingTitle = installmentUpcomingTitle;
    this.transactionsContainer = transactionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCreditLineInstallmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still readable after break jumps to the
    // error path.
    int id;
    missingId: {
      // Lookups run in declaration order, so a missing hideable_group is reported before any later
      // child is even checked.
      id = R.ViewIds.hideable_group;
      Group hideableGroup = ViewBindings.findChildViewById(rootView, id);
      if (hideableGroup == null) {
        break missingId;
      }

      id = R.ViewIds.installment_amount;
      TextView installmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (installmentAmount == null) {
        break missingId;
      }

      id = R.ViewIds.installment_description;
      TextView installmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (installmentDescription == null) {
        break missingId;
      }

      id = R.ViewIds.installment_icon;
      ImageView installmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (installmentIcon == null) {
        break missingId;
      }

      // Bound as a plain View, so whatever view type carries this id is accepted, whereas the
      // typed lookups fail on a mismatched class.
      id = R.ViewIds.installment_line;
      View installmentLine = ViewBindings.findChildViewById(rootView, id);
      if (installmentLine == null) {
        break missingId;
      }

      id = R.ViewIds.installment_month;
      TextView installmentMonth = ViewBindings.findChildViewById(rootView, id);
      if (installmentMonth == null) {
        break missingId;
      }

      id = R.ViewIds.installment_upcoming_title;
      TextView installmentUpcomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (installmentUpcomingTitle == null) {
        break missingId;
      }

      // bind sets no adapter or layout manager on this RecyclerView; the binding only hands out
      // the reference.
      id = R.ViewIds.transactions_container;
      RecyclerView transactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to ConstraintLayout, which fails with
      // ClassCastException for any other root type.
      return new ItemCreditLineInstallmentBinding((ConstraintLayout) rootView, hideableGroup,
          installmentAmount, installmentDescription, installmentIcon, installmentLine,
          installmentMonth, installmentUpcomingTitle, transactionsContainer);
    }
    // Builds the message by appending the resource name of the failed id to a string fetched from
    // NativeHelper. The message therefore names the first child, in lookup order, that is absent
    // from rootView.
    String missingId = NativeHelper.getString(17327).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
