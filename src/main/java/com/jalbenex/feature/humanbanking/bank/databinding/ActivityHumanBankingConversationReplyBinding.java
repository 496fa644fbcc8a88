/*
 * View binding for the conversation reply layout. It keeps only the root and the send button, and
 * throws naming the id if the button is absent.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ActivityHumanBankingConversationReplyBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout root;

  @NonNull
  public final CustomProgressButton sendButton;

  public ActivityHumanBankingConversationReplyBinding(@NonNull HeaderRecyclerConstraintLayout root,
      @NonNull CustomProgressButton sendButton) {
    this.root = root;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHumanBankingConversationReplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanBankingConversationReplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when asked to, so parent must be non-null in that
    // case. bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_human_banking_conversation_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanBankingConversationReplyBinding bind(@NonNull View rootView) {
    int id;
    // send_button is the only required child. If it is missing, id still holds it and the error
    // names it.
    missingId: {
      id = R.id.send_button;
      CustomProgressButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new ActivityHumanBankingConversationReplyBinding(
          (HeaderRecyclerConstraintLayout) rootView, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the NativeHelper string with the missing resource name appended.
    throw new NullPointerException(NativeHelper.getString(15990).concat(missingId));
  }
}
