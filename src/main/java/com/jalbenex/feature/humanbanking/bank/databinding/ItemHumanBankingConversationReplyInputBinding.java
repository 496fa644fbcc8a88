/*
 * Wraps the reply input row: bind looks up one EditText by R.id.reply_input under a
 * ConstraintLayout root and returns a binding holding both, or throws a NullPointerException
 * naming the resource when the field is missing.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ItemHumanBankingConversationReplyInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText replyInput;

  public ItemHumanBankingConversationReplyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText replyInput) {
    this.root = rootView;
    this.replyInput = replyInput;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A root that is not a ConstraintLayout passes the lookup but throws ClassCastException at
   * construction.
   */
  @NonNull
  public static ItemHumanBankingConversationReplyInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.reply_input;
      EditText replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      return new ItemHumanBankingConversationReplyInputBinding((ConstraintLayout) rootView, replyInput);
    }
    // id is still R.id.reply_input here, the only lookup, so the message always ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(5168).concat(missingId));
  }
}
