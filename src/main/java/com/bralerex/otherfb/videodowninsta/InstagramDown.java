/*
 * Turns a pasted post link into a download. The button checks the field, fetch sends a Volley GET
 * for the page, and findVideoUrl pulls the og:video address from the HTML before DownloadDialog
 * opens on it. An empty field, a page without the tag and a failed request each end in a toast
 * instead. Volley delivers its callbacks on the main thread, so they show toasts and dialogs
 * directly.
 */
package com.bralerex.otherfb.videodowninsta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bralerex.down.mob.R;
import com.bralerex.otherfb.OtherWebsite;
import com.on.facebook.DownloadDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes an Instagram post link, fetches the page and opens DownloadDialog with the video address
 * from its og:video meta tag. Up and Back both start OtherWebsite again.
 */
public class InstagramDown extends android.support.v7.app.AppCompatActivity
{
    /**
     * Matches a meta tag whose property is og:video and whose content attribute comes after it, in
     * either quote style; group 1 holds the content. A tag with content written before property
     * does not match.
     */
    private static final Pattern OG_VIDEO = Pattern.compile(
            "<meta[^>]*property\\s*=\\s*[\"']og:video[\"'][^>]*content\\s*=\\s*[\"']([^\"']*)[\"']",
            Pattern.CASE_INSENSITIVE);

    EditText linkField;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_instagram);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Instagram");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        linkField = findViewById(R.id.link);
        Button getVideo = findViewById(R.id.getvideo);
        getVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() makes a field of only spaces count as empty, so "  " toasts and sends no
                // request.
                String link = linkField.getText().toString().trim();
                if (link.isEmpty()) {
                    Toast.makeText(InstagramDown.this, "Please paste the link of an Instagram post", Toast.LENGTH_SHORT).show();
                    return;
                }
                fetch(link);
            }
        });
    }

    void fetch(String link)
    {
        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String videoUrl = findVideoUrl(response);
                if (videoUrl == null) {
                    Toast.makeText(InstagramDown.this, "No video found at this link", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The second argument is the current time in milliseconds, the same value
                // VideoClient passes.
                new DownloadDialog(InstagramDown.this).showDownloadDialog(videoUrl, String.valueOf(System.currentTimeMillis()));
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(InstagramDown.this, "Could not load the link", Toast.LENGTH_SHORT).show();
            }
        };
        // A new request queue is made for every fetch, and fetch returns at once; only the
        // listeners report back. Any HTTP error status, such as 404, reaches errorListener.
        Volley.newRequestQueue(this).add(new StringRequest(link, successListener, errorListener));
    }

    /**
     * Returns the content of the page's og:video meta tag, with each {@code &amp;} turned back
     * into {@code &}, or null when the page has none.
     */
    public static String findVideoUrl(String html)
    {
        if (html == null) return null;
        Matcher matcher = OG_VIDEO.matcher(html);
        // Only the first matching tag is used, and one with empty content counts as no video, so
        // the caller toasts instead of opening the dialog on an empty address.
        if (!matcher.find() || matcher.group(1).isEmpty()) return null;
        // Only &amp; is unescaped: content "v.mp4?a=1&amp;b=2" becomes "v.mp4?a=1&b=2".
        return matcher.group(1).replace("&amp;", "&");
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

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, OtherWebsite.class);
        startActivity(intent);
        finish();
    }
}
