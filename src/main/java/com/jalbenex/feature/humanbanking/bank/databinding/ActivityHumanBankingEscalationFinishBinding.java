/*
 * Holds typed references to the views of the activity_human_banking_escalation_finish layout: a
 * finish button, title and description texts, an hour-glass image and the header, which is the
 * layout root itself. inflate builds the layout and passes its root to bind, and bind can also be
 * called directly on an existing root. bind checks the four children in the order finish button,
 * description, title, image, and throws on the first one absent.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ActivityHumanBankingEscalationFinishBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView hourGlassImage;

  @NonNull
  public final HeaderConstraintLayout header;

  public ActivityHumanBankingEscalationFinishBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Button finishButton, @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull ImageView hourGlassImage,
      @NonNull HeaderConstraintLayout header) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.hourGlassImage = hourGlassImage;
    this.header = header;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanBankingEscalationFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanBankingEscalationFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens after inflation so the returned
    // view is the layout root, and a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_human_banking_escalation_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanBankingEscalationFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so on a break id names exactly the view that was
      // not found. For example, if only the title is absent, id holds R.id.qef_finish_title when
      // control reaches the error path.
      id = R.id.qef_button_finish;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.qef_finish_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.qef_finish_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.qef_hour_glass;
      ImageView hourGlassImage = ViewBindings.findChildViewById(rootView, id);
      if (hourGlassImage == null) {
        break missingId;
      }

      // The header is not looked up: it is the root cast to HeaderConstraintLayout, which throws
      // ClassCastException if the layout root has another type.
      HeaderConstraintLayout header = (HeaderConstraintLayout) rootView;

      return new ActivityHumanBankingEscalationFinishBinding((HeaderConstraintLayout) rootView,
          finishButton, descriptionText, titleText, hourGlassImage, header);
    }
    // The message is a string from NativeHelper with the missing view's resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11600).concat(missingId));
  }
}
