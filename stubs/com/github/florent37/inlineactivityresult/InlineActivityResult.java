// Stand-in for com.github.florent37:inline-activity-result (not the real thing).
// Starts the request from a headless fragment and hands its result to the listener:
// RESULT_OK goes to onSuccess, RESULT_CANCELED (or a failure to start) to onFailed.
package com.github.florent37.inlineactivityresult;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener;
import com.github.florent37.inlineactivityresult.request.Request;

public final class InlineActivityResult {
    private static final String TAG = "InlineActivityResult";
    private static final int REQUEST_CODE = 24000;

    private InlineActivityResult() {}

    public static void startForResult(FragmentActivity activity, @Nullable Request request, @Nullable ActivityResultListener listener) {
        start(activity, null, request, listener);
    }

    public static void startForResult(Fragment fragment, @Nullable Request request, @Nullable ActivityResultListener listener) {
        start(fragment.getActivity(), fragment, request, listener);
    }

    private static void start(@Nullable FragmentActivity activity, @Nullable Fragment parent, @Nullable Request request, @Nullable ActivityResultListener listener) {
        if (request == null) return;
        if (activity == null || activity.isFinishing()) {
            deliver(listener, new Result(new ActivityNotFoundException("activity is null or finished")));
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.request = request;
        fragment.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            FragmentManager manager = parent != null ? parent.getChildFragmentManager() : activity.getSupportFragmentManager();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        });
    }

    static void deliver(@Nullable ActivityResultListener listener, Result result) {
        if (listener == null) return;
        if (result.getCause() != null || result.getResultCode() == Activity.RESULT_CANCELED) {
            listener.onFailed(result);
        } else if (result.getResultCode() == Activity.RESULT_OK) {
            listener.onSuccess(result);
        }
    }

    public static class ResultFragment extends Fragment {
        Request request;
        ActivityResultListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                remove();
                return;
            }
            try {
                startActivityForResult(request.getIntent(), REQUEST_CODE, request.getOptions());
            } catch (RuntimeException e) {
                deliver(listener, new Result(e));
                remove();
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) return;
            deliver(listener, new Result(requestCode, resultCode, data));
            remove();
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
