package com.jalbenex.feature.favoritecontacts.impl;

public final class R {
}
