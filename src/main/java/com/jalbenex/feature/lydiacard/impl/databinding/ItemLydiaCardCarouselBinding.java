/*
 * Binds a carousel item layout: a card image and its FrameLayout container, a sticker image, a
 * title, a subtitle, a text view and a design-system Button, all under a ConstraintLayout root.
 * bind looks up the seven children below the root in alphabetical order of id name and builds the
 * binding only if each is found. On the first failure it throws, naming that id. The fields are
 * final, so a binding always refers to the views it was built with.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class ItemLydiaCardCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView knowMoreTextview;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ItemLydiaCardCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cardButton, @NonNull FrameLayout cardContainer,
      @NonNull ImageView cardImage, @NonNull TextView knowMoreTextview, @NonNull ImageView sticker,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardContainer = cardContainer;
    this.cardImage = cardImage;
    this.knowMoreTextview = knowMoreTextview;
    this.sticker = sticker;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLydiaCardCarouselBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_button;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.know_more_textview;
      TextView knowMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreTextview == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Ids such as title are resolved only below this root, so views with the same id in other
      // layouts do not affect this lookup.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, even though all
      // seven children were found.
      return new ItemLydiaCardCarouselBinding((ConstraintLayout) rootView, cardButton, cardContainer,
          cardImage, knowMoreTextview, sticker, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If card_image and title are both absent, the message is the NativeHelper.getString(15556)
    // text followed by a resource name ending in ":id/card_image".
    throw new NullPointerException(NativeHelper.getString(15556).concat(missingId));
  }
}
