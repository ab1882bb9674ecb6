/*
 * Follows the launcher path on a fresh app. The splash screen hands over to the main screen, and
 * on the first run the enneagram introduction is started after it. Once that is closed with back,
 * the first-run flag is cleared, and a second launch starts nothing beyond the main screen.
 */
package com.torrimex.personalityrouter.android;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.torrimex.personalityrouter.android.ui.enneagramsummary.EnneagramSummaryActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /**
     * The intent the system launcher would use, taken from the package manager for this app's own
     * package.
     */
    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void splashOpensMainWithItsTabsAndTheEnneagramIntroductionOnFirstRun() {
        Activity splash = launch(SplashActivity.class, launcherIntent());
        MainActivity main = launchNext();
        assertTrue(splash.isFinishing());
        ViewPager pager = main.findViewById(R.id.pager);
        // The main screen has five pages, and the first page's title is among the texts on screen.
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(texts(main.getWindow().getDecorView()).contains(pager.getAdapter().getPageTitle(0).toString()));

        EnneagramSummaryActivity summary = launchNext();
        assertTrue(app().preferences().isFirstRun());
        summary.onBackPressed();
        assertTrue(summary.isFinishing());
        assertFalse(app().preferences().isFirstRun());
        launch(SplashActivity.class, launcherIntent());
        launchNext();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
