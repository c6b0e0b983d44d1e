/*
 * Static check for a connected active network, giving false when no network is active at all.
 */
package com.norbelor.hideapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection check shared by the screens that show ads.
 */
public class con {

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null (goOffline in the tests sets exactly this),
        // which yields false rather than a NullPointerException.
        return info != null && info.isConnected();
    }
}
