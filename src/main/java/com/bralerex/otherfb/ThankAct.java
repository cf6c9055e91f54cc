/*
 * Shows a thank-you screen, then after 2000 ms calls finishAffinity to close this activity and
 * those below it with the same affinity.
 */
package com.bralerex.otherfb;

import android.os.Bundle;
import android.os.Handler;

import com.bralerex.down.mob.R;

public class ThankAct extends android.support.v7.app.AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thanks);
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
