package com.bralerex.otherfb;

import android.content.pm.Signature;

import org.robolectric.Shadows;

/**
 * Host set-up: Robolectric installs the app without a signing certificate, which a device always
 * has. The package gets one before MyApplication's own onCreate runs.
 */
public class SignedApplication extends MyApplication
{
    @Override
    public void onCreate()
    {
        Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature("308201a2308201")};
        super.onCreate();
    }
}
