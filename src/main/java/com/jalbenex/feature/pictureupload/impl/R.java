package com.jalbenex.feature.pictureupload.impl;

public final class R {
}
