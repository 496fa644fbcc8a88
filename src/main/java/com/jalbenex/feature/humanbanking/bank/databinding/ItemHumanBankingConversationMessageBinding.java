/*
 * Holds the ten child views of a conversation message row, from the author header and date to the
 * message text, attachment indicators and see-less control. bind resolves them by resource ID in a
 * fixed order, attachments first and see_less last, and stops at the first absent one. On success
 * every field references a found view and the ConstraintLayout root. On failure a
 * NullPointerException names that resource, so bind never returns a partly filled binding.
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

public final class ItemHumanBankingConversationMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView attachments;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView authorPicture;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView date;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without a cast error at
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView paperclip;

  @NonNull
  public final TextView seeLess;

  public ItemHumanBankingConversationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachments, @NonNull TextView author, @NonNull ImageView authorPicture,
      @NonNull ConstraintLayout content, @NonNull TextView date, @NonNull View divider,
      @NonNull ConstraintLayout header, @NonNull TextView message, @NonNull ImageView paperclip,
      @NonNull TextView seeLess) {
    this.root = rootView;
    this.attachments = attachments;
    this.author = author;
    this.authorPicture = authorPicture;
    this.content = content;
    this.date = date;
    this.divider = divider;
    this.header = header;
    this.message = message;
    this.paperclip = paperclip;
    this.seeLess = seeLess;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Ten lookups run before anything is built; if a layout drops or renames any of these IDs, this
   * method throws for every row bound with that layout.
   */
  @NonNull
  public static ItemHumanBankingConversationMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.attachments;
      TextView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_picture;
      ImageView authorPicture = ViewBindings.findChildViewById(rootView, id);
      if (authorPicture == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Because IDs resolve in order, a layout missing both divider and message reports only
      // divider, the earlier of the two.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.paperclip;
      ImageView paperclip = ViewBindings.findChildViewById(rootView, id);
      if (paperclip == null) {
        break missingId;
      }

      id = R.id.see_less;
      TextView seeLess = ViewBindings.findChildViewById(rootView, id);
      if (seeLess == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and the constructor parameters. Views of
      // the same type, such as the several TextViews, would still compile if swapped, so keep the
      // order when adding a view.
      return new ItemHumanBankingConversationMessageBinding((ConstraintLayout) rootView, attachments, author, authorPicture, content, date, divider, header, message, paperclip, seeLess);
    }
    // Reached only via a break, with id set to the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(22831).concat(missingId));
  }
}
