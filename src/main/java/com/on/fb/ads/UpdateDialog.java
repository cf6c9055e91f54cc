package com.on.fb.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.on.facebook.AppResources;

public final class UpdateDialog {

    public static void showUpdateDialog(final Context context) {

        if (AdConfig.liveAppVersionCode<0
                || PopupState.popupShown) return;

        // Set before the dialog is built, so a failed show below still blocks later attempts.
        PopupState.popupShown = true;

        if(!(AdConfig.liveAppVersionCode<0)) {

            final Dialog dialog = new Dialog(new ContextThemeWrapper(context,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(AppResources.LayoutRes.update_popup);
            final Button updatebtn = dialog.findViewById(AppResources.IdRes.updatebtn);
            final ImageView cancelview = dialog.findViewById(AppResources.IdRes.image);

            cancelview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            updatebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // show can throw if the context's window is gone, for example after its activity has
            // finished; the exception is only printed.
            try {
                dialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
