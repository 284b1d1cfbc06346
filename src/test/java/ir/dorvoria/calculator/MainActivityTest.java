/*
 * Launches the activity under Robolectric with a fake current WebView package and checks the URL
 * its bridge's WebView loaded last.
 */
package ir.dorvoria.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        // Any lookup of the current WebView package during setup now returns this name and version
        // instead of nothing.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setup() runs the activity through create, start and resume, so loading happens before
        // the assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
