/*
 * Robolectric tests for SportActivity. One checks the URL its WebView loads. It also checks that
 * calling showToast through the "Android" JavaScript interface starts a live SearchActivity titled
 * with the given text. The other checks that back presses step through WebView history before
 * finishing.
 */
package com.fenvozo.livestore;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.*;

import com.fenvozo.livestore.activities.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportActivityTest {

    /**
     * JUnit builds a new test instance for each method, so every test starts with a fresh
     * activity.
     */
    SportActivity activity = setupActivity(SportActivity.class);

    @Test
    public void opensPageAndItsSearch() {
        var web = shadowOf(activity.webView);
        assertEquals("https://sports-portal.example/sportstest/sport.php", web.getLastLoadedUrl());
        ((SportActivity) web.getJavascriptInterface("Android")).showToast("golf");
        var intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("is_live", false));
        // SearchActivity takes its title from "search_key", so this shows that showToast put the
        // text there.
        assertEquals("golf", buildActivity(SearchActivity.class, intent).create().get().getTitle());
    }

    @Test
    public void backClosesModal() {
        var web = shadowOf(activity.webView);
        web.pushEntryToHistory("page");
        web.pushEntryToHistory("page#modal");
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        web.pushEntryToHistory(null);
        // No assertion follows, so this press only has to return without throwing.
        activity.onBackPressed();
    }
}
