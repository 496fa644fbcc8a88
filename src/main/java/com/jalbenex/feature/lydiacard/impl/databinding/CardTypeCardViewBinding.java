/*
 * Binds a small card tile made of an icon, a text container with a title and a description, and a
 * chevron. bind looks up the five children in order from the root and passes them to the
 * constructor. It throws a NullPointerException naming the first missing id.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class CardTypeCardViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat textContainer;

  @NonNull
  public final AppCompatTextView title;

  public CardTypeCardViewBinding(@NonNull View rootView, @NonNull AppCompatImageView chevron,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat textContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.icon = icon;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTypeCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Any null lookup breaks out of this block, and id then holds the id that failed.
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The title and description lookups below search from the root, not from textContainer. Each
      // child is therefore found by its own id wherever it sits.
      id = R.id.text_container;
      LinearLayoutCompat textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed as a plain View with no cast, so only the five children are checked.
      return new CardTypeCardViewBinding(rootView, chevron, description, icon, textContainer, title);
    }
    // For example, if icon is missing, the resource name ends in id/icon, and the chevron and
    // description already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins a NativeHelper string, fetched by numeric key, with that name.
    throw new NullPointerException(NativeHelper.getString(25636).concat(missingId));
  }
}
