/*
 * Starts the ad config fetch and the update dialog once, when the application object is created.
 */
package com.bralerex.otherfb;

import android.app.Application;

import com.on.fb.ads.AdConfig;
import com.on.fb.ads.UpdateDialog;

public class MyApplication extends Application
{

    @Override
    public void onCreate()
    {
        super.onCreate();
        AdConfig.fetchConfig(this);
        UpdateDialog.showUpdateDialog(this);
    }
}
