/*
 * Holds the views of an attachment row so callers can reach them without repeated lookups. The
 * static bind method searches under the given root for four child views by resource ID in a fixed
 * order: delete icon, delete container, paperclip icon, then title. It either returns a binding
 * whose fields all hold found views or throws a NullPointerException naming the first ID not
 * found. Fields are final and set once by the constructor.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class ItemHumanBankingAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ConstraintLayout deleteContainer;

  @NonNull
  public final ImageView paperclipIcon;

  @NonNull
  public final TextView title;

  public ItemHumanBankingAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ConstraintLayout deleteContainer,
      @NonNull ImageView paperclipIcon, @NonNull TextView title) {
    this.root = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteContainer = deleteContainer;
    this.paperclipIcon = paperclipIcon;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root must be a ConstraintLayout, since the success path casts it; any other view type
   * throws ClassCastException even when all four children exist.
   */
  @NonNull
  public static ItemHumanBankingAttachmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.attachment_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.attachment_delete_view;
      ConstraintLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.attachment_paperclip;
      ImageView paperclipIcon = ViewBindings.findChildViewById(rootView, id);
      if (paperclipIcon == null) {
        break missingId;
      }

      id = R.id.attachment_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHumanBankingAttachmentBinding((ConstraintLayout) rootView, deleteIcon, deleteContainer, paperclipIcon, title);
    }
    // Only reached through a break, so id still holds the failed lookup; with the title missing,
    // for example, the name comes from R.id.attachment_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(905).concat(missingId));
  }
}
