/*
 * Binds the choose_envelope_recurring_transaction_date_activity layout: a HeaderConstraintLayout
 * root with a day-of-month calendar chooser, a callout, a button and an inner ConstraintLayout.
 * inflate builds the tree and hands it to bind. bind finds the four children in order and returns
 * a binding, or throws a NullPointerException naming the first id not found.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.calendar.DayOfMonthCalendarChooserView;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.account.impl.R;

import app.strings.NativeHelper;

public final class ChooseEnvelopeRecurringTransactionDateActivityBinding implements ViewBinding {
  @NonNull
  public final com.jalbenex.core.platform.view.header.HeaderConstraintLayout rootView;

  @NonNull
  public final DayOfMonthCalendarChooserView calendar;

  @NonNull
  public final ElectrumCallout callout;

  @NonNull
  public final Button progressButton;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  public ChooseEnvelopeRecurringTransactionDateActivityBinding(
      @NonNull com.jalbenex.core.platform.view.header.HeaderConstraintLayout rootView,
      @NonNull DayOfMonthCalendarChooserView calendar, @NonNull ElectrumCallout callout,
      @NonNull Button progressButton, @NonNull ConstraintLayout topConstraintLayout) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.callout = callout;
    this.progressButton = progressButton;
    this.topConstraintLayout = topConstraintLayout;
  }

  @Override
  @NonNull
  public com.jalbenex.core.platform.view.header.HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseEnvelopeRecurringTransactionDateActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseEnvelopeRecurringTransactionDateActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. Any parent only gives the root its layout
    // params, and addView follows when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_envelope_recurring_transaction_date_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseEnvelopeRecurringTransactionDateActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The four lookups run in order: calendar, callout, progress_button, top_constraint_layout,
    // and each sets id first. For example, if calendar and callout are found but progress_button
    // is not, the break leaves id as R.id.progress_button and the last lookup never runs.
    missingId: {
      id = R.id.calendar;
      DayOfMonthCalendarChooserView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.callout;
      ElectrumCallout callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      id = R.id.progress_button;
      Button progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.top_constraint_layout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      // The root is cast to HeaderConstraintLayout, so a different root type throws a
      // ClassCastException instead of the NullPointerException below.
      return new ChooseEnvelopeRecurringTransactionDateActivityBinding((com.jalbenex.core.platform.view.header.HeaderConstraintLayout) rootView, calendar, callout,
          progressButton, topConstraintLayout);
    }
    // The message is NativeHelper string 21226 followed by the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(21226).concat(missingId));
  }
}
