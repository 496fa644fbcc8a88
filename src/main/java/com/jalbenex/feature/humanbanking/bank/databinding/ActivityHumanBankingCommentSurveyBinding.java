/*
 * View binding for the comment survey layout. inflate builds the view tree, and bind finds the
 * submit button and comment input by id, throwing as soon as one is missing. The root must be a
 * HeaderConstraintLayout and is stored twice, as root and as rootHeader.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ActivityHumanBankingCommentSurveyBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout root;

  @NonNull
  public final CustomProgressButton submitButton;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final HeaderConstraintLayout rootHeader;

  public ActivityHumanBankingCommentSurveyBinding(@NonNull HeaderConstraintLayout root,
      @NonNull CustomProgressButton button, @NonNull EditText edittext,
      @NonNull HeaderConstraintLayout rootHeader) {
    this.root = root;
    this.submitButton = button;
    this.commentInput = edittext;
    this.rootHeader = rootHeader;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHumanBankingCommentSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanBankingCommentSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // layout's own root and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_human_banking_comment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanBankingCommentSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup can break to the single error path below, with id holding the one that failed.
    // Example: the button is found but the edit text is not, so id is R.id.edittext and its
    // resource name goes into the message.
    missingId: {
      id = R.id.button;
      CustomProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a HeaderConstraintLayout.
      HeaderConstraintLayout rootHeader = (HeaderConstraintLayout) rootView;

      return new ActivityHumanBankingCommentSurveyBinding((HeaderConstraintLayout) rootView, button,
          edittext, rootHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper string followed by the resource name of the missing id.
    throw new NullPointerException(NativeHelper.getString(13206).concat(missingId));
  }
}
