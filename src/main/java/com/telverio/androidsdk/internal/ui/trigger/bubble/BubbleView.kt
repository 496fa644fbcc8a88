package com.telverio.androidsdk.internal.ui.trigger.bubble
