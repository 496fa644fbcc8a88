package com.jalbenex.feature.pictureupload.api;

public final class R {
}
