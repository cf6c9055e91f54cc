package com.on.facebook;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * The Facebook browser shown by FbActivity. Opening a video link shows DownloadDialog instead of
 * leaving the page.
 */
public class FacebookFragment extends android.support.v4.app.Fragment
{
    WebView webView;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fb_main, container, false);
        webView = view.findViewById(R.id.webview);
        progressBar = view.findViewById(R.id.pb);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new VideoClient(getActivity(), progressBar));
        webView.loadUrl("https://m.facebook.com");
        return view;
    }

    /**
     * Keeps navigation inside the WebView and shows the progress bar while a page loads. A video
     * link opens DownloadDialog instead of leaving the page. DownTubi uses it too.
     */
    public static class VideoClient extends WebViewClient
    {
        final Context context;
        final ProgressBar progressBar;

        public VideoClient(Context context, ProgressBar progressBar)
        {
            this.context = context;
            this.progressBar = progressBar;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String videoUrl = getVideoUrl(url);
            if (videoUrl != null) {
                new DownloadDialog(context).showDownloadDialog(videoUrl, String.valueOf(System.currentTimeMillis()));
                return true;
            }
            // false keeps every other page inside this WebView.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the video address a link leads to: the src parameter of Facebook's video_redirect
     * link, or the link itself when it points at an .mp4 file. Any other link gives null.
     */
    public static String getVideoUrl(String url)
    {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical() || uri.getPath() == null) return null;
        if (uri.getPath().contains("video_redirect")) {
            return uri.getQueryParameter("src");
        }
        if (uri.getPath().toLowerCase().endsWith(".mp4")) return url;
        return null;
    }
}
