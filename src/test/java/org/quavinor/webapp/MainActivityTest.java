/*
 * Robolectric tests that start MainActivity and check its WebView settings and first URL. They
 * also check that links load inside the same WebView, and that the back key first walks page
 * history, then warns, then closes every activity.
 */
package org.quavinor.webapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebView web = activity.mContent;

    /**
     * Returns whether the activity consumed the back-key press.
     */
    boolean back() {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startLoadsCompanyUrl() {
        WebSettings settings = web.getSettings();
        assertNull(activity.getSupportActionBar());
        assertTrue(settings.getJavaScriptEnabled() && settings.getJavaScriptCanOpenWindowsAutomatically());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, settings.getCacheMode());
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, settings.getLayoutAlgorithm());
        assertEquals(BuildConfig.COMPANY_URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void linkStaysInside() {
        // True means the client handled the link, and the next assertion shows it was loaded into
        // this same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "a:b"));
        assertEquals("a:b", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backWalksHistoryThenExits() {
        // A second activity shows that the final press finishes more than the activity receiving
        // the key.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(web).pushEntryToHistory("a:1");
        shadowOf(web).pushEntryToHistory("a:2");
        assertTrue(back() && shadowOf(web).getGoBackInvocations() == 1);
        // With no further history, the press is not consumed and only shows a toast.
        assertFalse(back() || activity.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        back();
        assertTrue(activity.isFinishing() && other.isFinishing());
    }
}
