/*
 * Inflates or wraps the full-screen video layout and holds typed references to its FrameLayout
 * root and its YouTubePlayerView. Both inflate overloads funnel into bind. bind looks up the
 * player by id and either returns a binding or throws with the missing view's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.strings.NativeHelper;

public final class ActivityFullScreenYoutubeVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  public ActivityFullScreenYoutubeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build layout params from parent, while attaching stays
    // under this method's control. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenYoutubeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the view that was not found.
    missingId: {
      id = R.ViewIds.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with a ClassCastException.
      return new ActivityFullScreenYoutubeVideoBinding((FrameLayout) rootView, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(18881).concat(missingId));
  }
}
