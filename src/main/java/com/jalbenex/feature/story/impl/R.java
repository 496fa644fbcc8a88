package com.jalbenex.feature.story.impl;

public final class R {
}
