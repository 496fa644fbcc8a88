/*
 * View binding for a suggestion row: bind takes an already inflated ConstraintLayout and finds its
 * subtitle and title text views by id. No inflate is offered here, so the caller must inflate the
 * layout before calling bind.
 */
package com.jalbenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class AutocompleteSuggestionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public AutocompleteSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteSuggestionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.subtitle;
      // Searches within the root's children, so the root's own id is never matched.
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Subtitle is checked before title, so a row missing both reports subtitle; a root that is
      // not a ConstraintLayout throws ClassCastException here, only after both lookups succeed.
      return new AutocompleteSuggestionItemBinding((ConstraintLayout) rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix joined to the resource name of the missing id.
    throw new NullPointerException(NativeHelper.getString(2785).concat(missingId));
  }
}
