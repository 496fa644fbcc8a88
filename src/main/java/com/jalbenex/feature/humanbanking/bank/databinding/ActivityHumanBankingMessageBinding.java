/*
 * Holds typed references to the views of the activity_human_banking_message layout: a buttons
 * container, two buttons, a RecyclerView and an included toolbar, which is wrapped in its own
 * ToolbarBinding. bind resolves the five children in a fixed order and either returns a full
 * binding or throws, naming the first absent id. inflate creates the layout first and then
 * delegates to bind. The root is a ConstraintLayout, and none of the looked-up children is the
 * root itself.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityHumanBankingMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityHumanBankingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull Button messageButton,
      @NonNull RecyclerView recycler, @NonNull Button replyButton,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.messageButton = messageButton;
    this.recycler = recycler;
    this.replyButton = replyButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanBankingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanBankingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_human_banking_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanBankingMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.messageButton;
      Button messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.replyButton;
      Button replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      // The toolbar is located as a plain View and handed to ToolbarBinding.bind, which builds the
      // nested binding from that subtree. Only the absence of the toolbar view itself goes through
      // this method's missingId path.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityHumanBankingMessageBinding((ConstraintLayout) rootView, buttonsContainer,
          messageButton, recycler, replyButton, toolbar);
    }
    // id holds the last id assigned before the break. For example, it is R.id.recycler if the
    // first two lookups passed and the third returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(214).concat(missingId));
  }
}
