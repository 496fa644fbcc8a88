// Stand-in for com.github.florent37:inline-activity-result (not the real thing): the result handed to the listener.
package com.github.florent37.inlineactivityresult;

import android.content.Intent;

import androidx.annotation.Nullable;

public class Result {
    private final int requestCode;
    private final int resultCode;
    @Nullable private final Intent data;
    @Nullable private final Throwable cause;

    public Result(int requestCode, int resultCode, @Nullable Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.cause = null;
    }

    public Result(Throwable cause) {
        this.requestCode = 0;
        this.resultCode = android.app.Activity.RESULT_CANCELED;
        this.data = null;
        this.cause = cause;
    }

    public int getRequestCode() { return requestCode; }

    public int getResultCode() { return resultCode; }

    @Nullable
    public Intent getData() { return data; }

    @Nullable
    public Throwable getCause() { return cause; }
}
