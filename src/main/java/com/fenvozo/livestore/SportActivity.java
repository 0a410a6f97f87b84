/*
 * Shows a sports web page in a WebView and lets the page's script open a live search screen
 * through the object exposed as "Android". The back key first steps back out of an open page modal
 * before closing the activity.
 */
package com.fenvozo.livestore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenvozo.livestore.activities.SearchActivity;

public class SportActivity extends Activity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.fenvozo.livevirgin.R.layout.activity_sport);

        webView = findViewById(com.fenvozo.livevirgin.R.id.webview_sport);

        // Exposes this activity to page script as window.Android, so the page can call only the
        // methods marked with @JavascriptInterface.
        webView.addJavascriptInterface(this, "Android");
        webView.loadUrl("https://sports-portal.example/sportstest/sport.php");
        webView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onBackPressed() {

        // String.valueOf turns a null URL into the text "null", so the contains check below never
        // throws.
        String url = String.valueOf(webView.getUrl());
        Log.d(url, url);

        // Close an open modal in the page instead of leaving the activity
        if (url.contains("#modal")) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void goToSearchActivity(String key){
        // The key typed or picked in the page is passed through unchanged, together with a live
        // flag.
        Intent intent = new Intent(SportActivity.this, SearchActivity.class);
        intent.putExtra("is_live", true);
        intent.putExtra("search_key", key);
        startActivity(intent);
    }

    // Called from the page's JavaScript; opens a live search for the given key
    @JavascriptInterface
    public void showToast(String key) {
        goToSearchActivity(key);
    }


}
