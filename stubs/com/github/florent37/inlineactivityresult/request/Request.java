// Stand-in for com.github.florent37:inline-activity-result (not the real thing): an intent to start for a result.
package com.github.florent37.inlineactivityresult.request;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class Request {
    private final Intent intent;
    @Nullable private final Bundle options;

    Request(Intent intent, @Nullable Bundle options) {
        this.intent = intent;
        this.options = options;
    }

    public Intent getIntent() { return intent; }

    @Nullable
    public Bundle getOptions() { return options; }
}
