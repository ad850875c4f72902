/*
 * Requests the site-host endpoint with a fixed site id header, reads site_name and host from the
 * JSON response, and passes them to the listener on whichever thread runs it. An empty response or
 * a JSON error reports (null, null) instead.
 */
package app.sitehost;

import android.text.TextUtils;

import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.utils.http.OnGetSiteHostListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SiteHostFetcher implements Runnable {

    public final OnGetSiteHostListener listener;

    public SiteHostFetcher(OnGetSiteHostListener onGetSiteHostListener) {
        listener = onGetSiteHostListener;
    }

    @Override
    public final void run() {
        OnGetSiteHostListener onGetSiteHostListener = listener;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("x-cloud-site-id", "16");
        // Despite its name, url holds the response body returned by HttpUtils.getUrl, and that
        // body is what gets parsed.
        String url = HttpUtils.getUrl("https://site.example/api/site-host", hashMap);
        try {
            // TextUtils.isEmpty treats null and "" alike, so either skips parsing and reports
            // (null, null).
            if (!TextUtils.isEmpty(url)) {
                // If data, site_name or host is missing, a JSONException is thrown. It is only
                // logged and reported to the listener as (null, null).
                JSONObject data = new JSONObject(url).getJSONObject("data");
                onGetSiteHostListener.onSiteHost(data.getString("site_name"), data.getString("host"));
            } else {
                onGetSiteHostListener.onSiteHost(null, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onGetSiteHostListener.onSiteHost(null, null);
        }
    }
}
