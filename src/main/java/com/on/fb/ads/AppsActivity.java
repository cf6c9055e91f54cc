/*
 * A screen that fetchConfig opens when the server's apps_work_check is 2; it shows the appsworking
 * layout with the app name as the toolbar title. Pressing back opens an exit confirmation dialog
 * instead of leaving. Confirming clears AdConfig.updateRunning and PopupState.popupShown and
 * closes the task's activities, so a later start can fetch the config and show the update popup
 * again.
 */
package com.on.fb.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.on.facebook.AppResources;

public class AppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.appsworking);

        android.support.v7.widget.Toolbar toolbar = findViewById(AppResources.IdRes.toolbar);
        toolbar.setTitle(getResources().getString(AppResources.StringRes.app_name));
        setSupportActionBar(toolbar);
    }

    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppResources.LayoutRes.dialog_exit);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Copies the window's current attributes first so that only width and height change: full
        // screen width, and height fitted to the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        final ImageView iv = dialog.findViewById(AppResources.IdRes.iv_close);
        final Button btnYes = dialog.findViewById(AppResources.IdRes.btn_yes);
        final Button btnNo = dialog.findViewById(AppResources.IdRes.btn_no);

        // The close icon and the no button both just dismiss the dialog.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Allow the config fetch and update popup to run again
                AdConfig.updateRunning = false;
                PopupState.popupShown = false;
                // Closes this activity and the ones below it in the task that share its affinity.
                finishAffinity();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
