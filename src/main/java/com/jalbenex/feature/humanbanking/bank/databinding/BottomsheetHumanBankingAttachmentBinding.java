/*
 * Binds an already inflated bottom sheet view holding a cancel text and two buttons, file and
 * photo, found by the bs_attachment_ ids. Only bind is offered, so the caller must inflate the
 * layout and pass in its root. bind checks cancel, file and photo in that order and throws naming
 * the first missing id.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.humanbanking.bank.R;

import app.strings.NativeHelper;

public final class BottomsheetHumanBankingAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final Button fileButton;

  @NonNull
  public final Button photoButton;

  public BottomsheetHumanBankingAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull Button fileButton, @NonNull Button photoButton) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.fileButton = fileButton;
    this.photoButton = photoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetHumanBankingAttachmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bs_attachment_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.bs_attachment_file;
      Button fileButton = ViewBindings.findChildViewById(rootView, id);
      if (fileButton == null) {
        break missingId;
      }

      id = R.id.bs_attachment_photo;
      Button photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new BottomsheetHumanBankingAttachmentBinding((ConstraintLayout) rootView, cancelText,
          fileButton, photoButton);
    }
    // id still holds the failed lookup. For example, if cancel and file were found but photo was
    // not, it is R.id.bs_attachment_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15138).concat(missingId));
  }
}
