/*
 * Binds an empty-state layout whose LinearLayout root holds six TextViews. bind looks each child
 * up by id in a fixed order. If all are found, it builds an instance holding them; otherwise it
 * throws, naming the first id it could not find. The constructor only stores references, so
 * building an instance directly skips every lookup that bind makes.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class IncludeEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView includeEmptyStateAction;

  @NonNull
  public final TextView firstDeeplinkText;

  @NonNull
  public final TextView secondDeeplinkText;

  @NonNull
  public final TextView subtextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView includeEmptyStateTitle;

  /**
   * Stores the given views unchanged. The actionText and titleText parameters go into
   * includeEmptyStateAction and includeEmptyStateTitle.
   */
  public IncludeEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull TextView firstDeeplinkText, @NonNull TextView secondDeeplinkText,
      @NonNull TextView subtextView, @NonNull TextView textView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.includeEmptyStateAction = actionText;
    this.firstDeeplinkText = firstDeeplinkText;
    this.secondDeeplinkText = secondDeeplinkText;
    this.subtextView = subtextView;
    this.textView = textView;
    this.includeEmptyStateTitle = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: action, first deeplink, second deeplink, subtext, text, title. If
   * both deeplinks are missing, only the first deeplink's id is reported, because the labelled
   * block exits at the first null.
   */
  @NonNull
  public static IncludeEmptyStateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Control can leave this block at its bottom only through a break, because the block's last
    // statement returns.
    missingId: {
      id = R.ViewIds.include_empty_state_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.ViewIds.include_empty_state_first_deeplink;
      TextView firstDeeplinkText = ViewBindings.findChildViewById(rootView, id);
      if (firstDeeplinkText == null) {
        break missingId;
      }

      id = R.ViewIds.include_empty_state_second_deeplink;
      TextView secondDeeplinkText = ViewBindings.findChildViewById(rootView, id);
      if (secondDeeplinkText == null) {
        break missingId;
      }

      id = R.ViewIds.include_empty_state_subtext;
      TextView subtextView = ViewBindings.findChildViewById(rootView, id);
      if (subtextView == null) {
        break missingId;
      }

      id = R.ViewIds.include_empty_state_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.ViewIds.include_empty_state_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type fails here
      // with ClassCastException, even though every child was found.
      return new IncludeEmptyStateBinding((LinearLayout) rootView, actionText, firstDeeplinkText,
          secondDeeplinkText, subtextView, textView, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(22010).concat(missingId));
  }
}
