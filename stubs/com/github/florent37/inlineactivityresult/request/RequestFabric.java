// Stand-in for com.github.florent37:inline-activity-result (not the real thing).
package com.github.florent37.inlineactivityresult.request;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RequestFabric {
    private RequestFabric() {}

    public static Request create(Intent intent) {
        return new Request(intent, null);
    }

    public static Request create(Intent intent, @Nullable Bundle options) {
        return new Request(intent, options);
    }
}
