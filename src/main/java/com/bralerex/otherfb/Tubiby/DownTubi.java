/*
 * Shows one of two video sites in a WebView, chosen by the "openweb" extra, and routes video links
 * through FacebookFragment's shared client, which opens the download dialog. Back and Up always
 * leave for the site picker instead of stepping back through the WebView's history.
 */
package com.bralerex.otherfb.Tubiby;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.bralerex.down.mob.R;
import com.bralerex.otherfb.OtherWebsite;
import com.on.facebook.FacebookFragment;

/**
 * Browser for the site chosen on OtherWebsite: "openweb" 2 is Tubidy, 5 is LiveLeak. Video links
 * open DownloadDialog, and Up and Back both start OtherWebsite again.
 */
public class DownTubi extends android.support.v7.app.AppCompatActivity
{
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downtubi);
        String url;
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Any value but 5 falls to Tubidy, including a missing extra (default 2); openweb 3, for
        // example, still loads Tubidy.
        if (getIntent().getIntExtra("openweb", 2) == 5) {
            toolbar.setTitle("LiveLeak");
            url = "https://www.liveleak.com";
        } else {
            toolbar.setTitle("Tubidy");
            url = "https://tubidy.mobi";
        }
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.pb);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so the first load already drives the progress bar and
        // catches video links.
        webView.setWebViewClient(new FacebookFragment.VideoClient(this, progressBar));
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Up goes where Back goes.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never calls webView.goBack(): it starts OtherWebsite afresh and finishes, taking this
     * browser off the back stack.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, OtherWebsite.class);
        startActivity(intent);
        finish();
    }
}
