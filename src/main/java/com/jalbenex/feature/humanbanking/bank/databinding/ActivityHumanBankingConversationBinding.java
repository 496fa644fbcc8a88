/*
 * View binding for the conversation screen. bind finds the recycler view, the reply button and the
 * included toolbar, wrapping the toolbar in its own ToolbarBinding. inflate creates the views
 * first and then calls bind. A missing id ends in a NullPointerException that names that id.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.humanbanking.bank.R;
import com.jalbenex.monolith.databinding.ToolbarBinding;

import app.strings.NativeHelper;

public final class ActivityHumanBankingConversationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityHumanBankingConversationBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull Button replyButton,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.replyButton = replyButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHumanBankingConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanBankingConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so bind always gets the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_human_banking_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanBankingConversationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycler, reply, toolbar. The first one missing stops the search,
    // so only that id is reported even if later ones are also absent.
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply;
      Button replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar is an included layout. ToolbarBinding.bind
      // then resolves its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast assumes the layout root is a ConstraintLayout.
      return new ActivityHumanBankingConversationBinding((ConstraintLayout) rootView, recyclerView,
          replyButton, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text is the NativeHelper string joined to the missing id's resource name.
    throw new NullPointerException(NativeHelper.getString(25770).concat(missingId));
  }
}
