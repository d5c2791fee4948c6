/*
 * Receives Firebase messaging callbacks. A new token is only checked for non-null and is otherwise
 * discarded, so nothing stores or sends it.
 */
package com.obrinex.iconchanger.theme.widget.service;

import android.annotation.SuppressLint;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"MissingFirebaseInstanceTokenRefresh"})
public final class NotificationMessaging extends FirebaseMessagingService {
    @Override
    public void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
    }
}
