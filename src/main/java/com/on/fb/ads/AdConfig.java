/*
 * Keeps ad settings and app-state values in static fields, with a copy in a private
 * SharedPreferences file. fetchConfig first loads the saved values. It then sends a Volley GET
 * whose headers carry the app's signature hash. When the JSON reply has response_code "200", it
 * compares the server's markers with the saved ones, writes any changed values and reloads the
 * static fields. A changed update_data marker starts a second request for the ad id strings, and a
 * changed ad_status_update marker rewrites the show flags and network numbers. The static
 * updateRunning flag stops fetchConfig from running again until something clears it.
 */
package com.on.fb.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.on.facebook.AppResources;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig {

    /**
     * Set by fetchConfig before any request and never cleared in this class; while it is true,
     * later fetchConfig calls return at once. AppsActivity clears it when the user confirms exit.
     */
    public static boolean updateRunning = false;

    // Config values that loadSavedConfig fills from the saved preferences.
    public static int liveAppVersionCode;
    public static boolean showAdmBanner;
    public static boolean showAdmFull;
    public static boolean showFbBanner;
    public static boolean showFbFull;
    public static boolean showFbNative;
    public static String admobBannerAdId;
    public static String admobFullAdId;
    public static String fbBannerAdId;
    public static String fbFullAdId;
    public static String fbNativeAdId;
    public static int fullAdNetwork;
    public static int bannerAdNetwork;
    public static int nativeAdNetwork;
    public static int appsWorkCheck;

    /**
     * Every read and write in this class goes through this file, so the app_name string resource
     * picks which preferences file holds the config; changing that string makes every value fall
     * back to its default.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(
                context.getString(AppResources.StringRes.app_name),
                Context.MODE_PRIVATE
        );
    }

    /**
     * Runs asynchronously, and both replies arrive through Volley listeners, which Volley calls on
     * the main thread. Nothing is returned; results appear in the static fields and preferences.
     */
    public static void fetchConfig(final Context context) {
        if (updateRunning) return;

        updateRunning = true;

        // Loading first means the static fields hold saved or resource defaults even if the
        // request fails or never answers.
        loadSavedConfig(context);

        // The URL comes from decryptString, keyed on the signing signature, which returns its
        // input unchanged when decryption fails.
        String url = CryptoUtil.decryptString("", context);

        // Computed once and sent as a header value on both requests; the concatenation turns the
        // int into decimal text, for example -12345 becomes "-12345".
        final String sig = "" + CryptoUtil.signatureHash(context);
        final Response.Listener<String> successListener1 = new Response.Listener<String>() {
            @Override
            public void onResponse(String configResponse) {
                try {
                    JSONObject responseObject = new JSONObject(configResponse);
                    // getString throws JSONException if the key is absent, and the outer catch
                    // then skips the whole reply; only the exact string "200" is accepted.
                    String responseCode = responseObject.getString("response_code");
                    if (responseCode.equals("200")) {

                        SharedPreferences preferences;
                        preferences = getPreferences(context);
                        // Defaults to "1", so on a first run a server marker of "1" fetches no
                        // ids, while any other server value triggers the fetch.
                        final String savedUpdateData = preferences.getString(PrefKeys.updateData, "1");
                        // Captured as final so the nested listener can store it only after the ids
                        // have been written.
                        final String remoteUpdateData = responseObject.getString(PrefKeys.updateData);

                        // Ad ids changed on the server: fetch and store the new ones
                        if (!savedUpdateData.equals(remoteUpdateData)) {
                            String idsUrl = CryptoUtil.decryptString("", context);

                            final Response.Listener<String> successListener = new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject responseObject = new JSONObject(response);
                                        String responseCode = responseObject.getString("response_code");
                                        if (responseCode.equals("200")) {
                                            SharedPreferences.Editor editor = getPreferences(
                                                    context
                                            ).edit();
                                            // Each id is copied on its own, so a missing key skips
                                            // just that id and the others are still written.
                                            putStringFromJson(editor, responseObject, PrefKeys.fbBannerAdId);
                                            putStringFromJson(editor, responseObject, PrefKeys.fbFullAdId);
                                            putStringFromJson(editor, responseObject, PrefKeys.fbNativeAdId);
                                            putStringFromJson(editor, responseObject, PrefKeys.admobBannerAdId);
                                            putStringFromJson(editor, responseObject, PrefKeys.admobFullAdId);
                                            editor.apply();
                                            // Reloading right after apply makes the new ids
                                            // visible in the static fields at once, since apply
                                            // updates the in-memory preferences before writing to
                                            // disk.
                                            loadSavedConfig(context);

                                            // The marker is saved last and only on a 200 reply, so
                                            // a failed id request leaves the old marker, and the
                                            // next fetch asks for the ids again.
                                            getPreferences(context).edit()
                                                    .putString(PrefKeys.updateData, remoteUpdateData)
                                                    .apply();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            final Response.ErrorListener errorListener = new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Log.d("Error.Response", "" + error.networkResponse);
                                }
                            };

                            // A new request queue is created for each request.
                            Volley.newRequestQueue(context).add(
                                    new StringRequest(idsUrl, successListener, errorListener) {
                                        @Override
                                        public Map<String,String> getHeaders() {
                                            Map<String,String> headers = new HashMap<>();
                                            headers.put(CryptoUtil.decryptString("", context), sig);
                                            headers.put("", "mix");
                                            return headers;
                                        }
                                    }
                            );
                        }
                        // Runs without waiting for the id request, which answers later.
                        int liveVersionCode = preferences.getInt(PrefKeys.liveAppVersionCode, 1);
                        int liveAppVersionCode = responseObject.getInt(PrefKeys.liveAppVersionCode);

                        if (liveVersionCode != liveAppVersionCode) {
                            // Only the preference is written here; the static field picks up the
                            // new value at the next loadSavedConfig, such as the reload after the
                            // status update below.
                            preferences.edit().putInt(PrefKeys.liveAppVersionCode, liveAppVersionCode).apply();
                        }

                        String savedAdStatusUpdate = preferences.getString(PrefKeys.adStatusUpdate, "1");
                        String remoteAdStatusUpdate = responseObject.getString(PrefKeys.adStatusUpdate);

                        // Each show flag becomes true only for the string "1"; any other value,
                        // such as "0", stores false. If a flag key is missing, the inner catch
                        // skips the apply, so nothing from this block is saved.
                        if (!savedAdStatusUpdate.equals(remoteAdStatusUpdate)) {
                            try {
                                SharedPreferences.Editor editor = preferences.edit();
                                if (responseObject.getString(PrefKeys.showAdmBanner).equals("1")) {
                                    AdConfig.showAdmBanner = true;
                                    editor.putBoolean(PrefKeys.showAdmBanner, true);
                                } else {
                                    editor.putBoolean(PrefKeys.showAdmBanner, false);
                                }

                                if (responseObject.getString(PrefKeys.showAdmFull).equals("1")) {
                                    AdConfig.showAdmFull = true;
                                    editor.putBoolean(PrefKeys.showAdmFull, true);
                                } else {
                                    editor.putBoolean(PrefKeys.showAdmFull, false);
                                }

                                if (responseObject.getString(PrefKeys.showFbBanner).equals("1")) {
                                    AdConfig.showFbBanner = true;
                                    editor.putBoolean(PrefKeys.showFbBanner, true);
                                } else {
                                    editor.putBoolean(PrefKeys.showFbBanner, false);
                                }
                                if (responseObject.getString(PrefKeys.showFbFull).equals("1")) {
                                    AdConfig.showFbFull = true;
                                    editor.putBoolean(PrefKeys.showFbFull, true);
                                } else {
                                    editor.putBoolean(PrefKeys.showFbFull, false);
                                }
                                if (responseObject.getString(PrefKeys.showFbNative).equals("1")) {
                                    AdConfig.showFbNative = true;
                                    editor.putBoolean(PrefKeys.showFbNative, true);
                                } else {
                                    editor.putBoolean(PrefKeys.showFbNative, false);
                                }

                                // Each number is read with getInt; a missing or non-numeric key is
                                // logged and skips only that number.
                                putIntFromJson(editor, responseObject, PrefKeys.fullAdNetwork);
                                putIntFromJson(editor, responseObject, PrefKeys.bannerAdNetwork);
                                putIntFromJson(editor, responseObject, PrefKeys.nativeAdNetwork);
                                putIntFromJson(editor, responseObject, PrefKeys.appsWorkCheck);

                                editor.apply();
                                // Reloads every field, including the false flags and the version
                                // code saved above, which overrides the direct true assignments.
                                loadSavedConfig(context);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        int appsWorkCheck = preferences.getInt(PrefKeys.appsWorkCheck, 1);
                        int remoteAppsWorkCheck = responseObject.getInt(PrefKeys.appsWorkCheck);


                        // A value of 2 opens AppsActivity on every successful fetch that carries
                        // it, whether or not it changed since the last fetch; other values only
                        // update the saved copy.
                        if (remoteAppsWorkCheck==2) {
                            Intent i = new Intent(context, AppsActivity.class);
                            context.startActivity(i);
                        }
                        if (appsWorkCheck != remoteAppsWorkCheck) {
                            preferences.edit().putInt(PrefKeys.appsWorkCheck, remoteAppsWorkCheck).apply();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Failures are only logged; updateRunning stays true, so fetchConfig does not request
        // again until the flag is cleared.
        final Response.ErrorListener errorListener1 = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "" + error.networkResponse);
            }
        };
        Volley.newRequestQueue(context).add(
                new StringRequest(url, successListener1, errorListener1) {
                    @Override
                    public Map<String,String> getHeaders() {
                        Map<String,String> headers = new HashMap<>();
                        headers.put(CryptoUtil.decryptString("", context), sig);
                        headers.put("", "mix");
                        return headers;
                    }
                }
        );
    }

    /**
     * Uses the same key for the JSON field and the preference; a missing key is logged and the
     * saved value stays unchanged.
     */
    static void putStringFromJson(SharedPreferences.Editor editor, JSONObject responseObject, String key) {
        try {
            editor.putString(key, responseObject.getString(key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as putStringFromJson, but for an int value.
     */
    static void putIntFromJson(SharedPreferences.Editor editor, JSONObject responseObject, String key) {
        try {
            editor.putInt(key, responseObject.getInt(key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults when a key was never saved: all show flags true, ids from string resources,
     * fullAdNetwork 2, bannerAdNetwork and nativeAdNetwork 1, and liveAppVersionCode and
     * appsWorkCheck 1.
     */
    public static void loadSavedConfig(Context context){
        SharedPreferences preferences = getPreferences(context);

        AdConfig.showAdmBanner = preferences.getBoolean(PrefKeys.showAdmBanner, true);
        AdConfig.showAdmFull = preferences.getBoolean(PrefKeys.showAdmFull, true);
        AdConfig.showFbBanner = preferences.getBoolean(PrefKeys.showFbBanner, true);
        AdConfig.showFbFull = preferences.getBoolean(PrefKeys.showFbFull, true);
        AdConfig.showFbNative = preferences.getBoolean(PrefKeys.showFbNative, true);

        AdConfig.admobBannerAdId = preferences.getString(PrefKeys.admobBannerAdId,
                context.getString(AppResources.StringRes.admob_banner_ad_id));
        AdConfig.admobFullAdId = preferences.getString(PrefKeys.admobFullAdId,
                context.getString(AppResources.StringRes.admob_full_ad_id));
        AdConfig.fbBannerAdId = preferences.getString(PrefKeys.fbBannerAdId,
                context.getString(AppResources.StringRes.fb_banner));
        AdConfig.fbFullAdId = preferences.getString(PrefKeys.fbFullAdId,
                context.getString(AppResources.StringRes.fb_full_ad_id));
        AdConfig.fbNativeAdId = preferences.getString(PrefKeys.fbNativeAdId,
                context.getString(AppResources.StringRes.fb_native_ad_id));
        AdConfig.liveAppVersionCode = preferences.getInt(PrefKeys.liveAppVersionCode, 1);
        AdConfig.fullAdNetwork = preferences.getInt(PrefKeys.fullAdNetwork, 2);
        AdConfig.bannerAdNetwork = preferences.getInt(PrefKeys.bannerAdNetwork, 1);
        AdConfig.nativeAdNetwork = preferences.getInt(PrefKeys.nativeAdNetwork, 1);
        AdConfig.appsWorkCheck = preferences.getInt(PrefKeys.appsWorkCheck, 1);

    }
}
