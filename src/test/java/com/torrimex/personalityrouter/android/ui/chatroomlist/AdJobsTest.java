/*
 * Checks that two list screens show an ad banner while the ads-free purchase flag is false, and
 * hide it once the flag is set. One signed-in user and the id of a counseling center fetched from
 * the API are used to launch both screens. The banner helper draws the AdView into a Robolectric
 * canvas and reads back the first text drawn.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.CounselingCenterReviewListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AdJobsTest extends AppTest {

    /** What the banner draws, or null when it is hidden. */
    private static String banner(Activity activity) {
        AdView ad = find(activity.getWindow().getDecorView(), AdView.class);
        // A hidden banner maps to null, so the loop's null expectation also stands for the
        // ads-free case.
        if (ad.getVisibility() != View.VISIBLE) {
            return null;
        }
        Canvas canvas = new Canvas();
        ad.draw(canvas);
        // Returns the first text drawn, or an empty string when nothing was drawn, so a visible
        // banner that draws no text still fails against "Ad".
        return shadowOf(canvas).getTextHistoryCount() > 0 ? shadowOf(canvas).getDrawnTextEvent(0).text : "";
    }

    @Test
    public void listScreensShowABannerUntilAdsFreeIsRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        signIn("ann@example.com", "Ann");
        // Takes the first center from page 0 with an empty filter, because the review list screen
        // needs a center id.
        String center = app().prApi().getCounselingCenterList(0, "").blockingFirst().get(0).getId();
        // The flag is derived from each expectation: "Ad" runs with the flag false, then null runs
        // with it true. It is rewritten before each pair of launches.
        for (String shown : new String[]{"Ad", null}) {
            app().preferences().setPurchasedAdsFree(shown == null);
            assertEquals(shown, banner(launch(ChatRoomListActivity.class, ChatRoomListActivity.getIntent(context))));
            assertEquals(shown, banner(launch(CounselingCenterReviewListActivity.class,
                    CounselingCenterReviewListActivity.getIntent(context, center, "Maum"))));
        }
    }
}
