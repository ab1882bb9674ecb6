/*
 * Robolectric tests drive the friend page of MainActivity: turning contact sync on through its
 * sign-in, permission and phone dialogs, showing matched friends with their types and advice, and
 * the button that syncs again or turns sync off. The app's contact queries are answered by the
 * Contacts provider, which openTab registers under the contacts authority and empties; rows added
 * later are still seen, because each query reads the shared list afresh. member creates other app
 * users through the API with a phone and a personality number, and friends are found by matching
 * contact numbers to those phones across formats.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phones are Korean, as the device's country. */
@Config(qualifiers = "ko-rKR")
public class FriendJobsTest extends AppTest {

    /**
     * Granted together in syncOn, and asked for in the permission request that answerPermissions
     * replies to.
     */
    private static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    private MainActivity main;
    private View tab;
    private RecyclerView list;

    /** The device's address book: a name and a number per row. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so tests add contacts without a provider instance; it is shared across tests,
         * which is why openTab clears it.
         */
        static final List<String[]> rows = new ArrayList<>();

        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns; every row holds two values,
            // name then number, and MatrixCursor.addRow throws if the projection has a different
            // column count. Selection, arguments and order are ignored, so each query returns all
            // rows in the order they were added.
            MatrixCursor cursor = new MatrixCursor(projection);
            rows.forEach(cursor::addRow);
            return cursor;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        /**
         * The write methods change nothing and report no rows affected.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Someone who uses the app elsewhere. */
    private static void member(String name, String phone, int personality) {
        PRApi api = app().prApi();
        // Signs up with the password "pw", then signs in to get the token that updateUser needs.
        api.signUp(name + "@example.com", name, "pw").blockingFirst();
        String token = api.signIn(name + "@example.com", "pw").blockingFirst().toString();
        // The personality number is sent as a string, as every value of this map must be.
        api.updateUser(token, Map.of("phone", phone, "personality", String.valueOf(personality))).blockingFirst();
    }

    private static void contact(String name, String phone) {
        Contacts.rows.add(new String[]{name, phone});
    }

    private void openTab() {
        // Clears contacts left over from an earlier test, since rows is static.
        Contacts.rows.clear();
        // Registered before launch, so the app's first contact query already reaches this
        // provider.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Contacts());
        main = launch(MainActivity.class, MainActivity.getIntent(RuntimeEnvironment.getApplication(), 0));
        ViewPager pager = main.findViewById(R.id.pager);
        // The friend page sits at pager index 1 under the pr_category_3 title.
        assertEquals(string(R.string.pr_category_3), pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        // If more than one FriendListFragment is attached, the loop keeps the last one's view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendListFragment) {
                tab = f.getView();
            }
        }
        list = main.findViewById(R.id.rvFriendList);
    }

    private void tapSync() {
        // Runs pending main-thread work first, so the switch is in place before it is found.
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat sync = find(tab, SwitchCompat.class);
        // The switch is pressed only around the click, as during a real touch, and released after.
        sync.setPressed(true);
        sync.performClick();
        sync.setPressed(false);
    }

    /** Signed in with a phone and the contacts permission, the user turns sync on. */
    private void syncOn(String name) {
        signIn(name + "@example.com", name);
        // A phone on the account and both permissions granted up front let tapSync turn sync on
        // without the permission and phone steps that turnOnContactSyncToFindFriends walks
        // through.
        app().prApi().updateUser(token(), Map.of("phone", "01000000000")).blockingFirst();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CONTACTS);
        tapSync();
    }

    /** Answers the activity's pending permission request as the user does in the system's dialog. */
    private static void answerPermissions(Activity activity, boolean grant) {
        // Under Robolectric, the permission request shows up as an activity started for result,
        // which this consumes.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting also at the application level keeps later permission checks in line with
            // the result sent back.
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        // Delivers the names and results arrays as the system's permission dialog would.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Lets the activity's result callbacks run before the test checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void turnOnContactSyncToFindFriends() {
        member("Mina", "01022223333", 4);
        openTab();
        // Saved in international form, yet it matches the member's local "01022223333".
        contact("Mina", "+82 10-2222-3333");
        // This number belongs to no member, so the contact never becomes a friend.
        contact("Plumber", "02-555-9999");
        tapSync();
        // Declining the first dialog leaves sync off.
        click(latestDialog(), DialogAction.NEGATIVE);
        assertFalse(find(tab, SwitchCompat.class).isChecked());
        tapSync();
        assertEquals(string(R.string.pr_need_sign_in_desc), latestDialog().getContentView().getText().toString());
        click(latestDialog(), DialogAction.POSITIVE);
        // The sign-up screen was started for result; the test signs in through the API and then
        // sends RESULT_OK back so the sync flow goes on to ask for permissions.
        ShadowActivity.IntentForResult signUp = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SignUpActivity.class.getName(), signUp.intent.getComponent().getClassName());
        signIn("me@example.com", "Me");
        shadowOf(main).receiveResult(signUp.intent, Activity.RESULT_OK, null);

        answerPermissions(main, false);
        // Denial is met with a toast explaining the permission, and sync stays off until the next
        // tap.
        assertEquals(string(R.string.hs_permission_desc_phone), latestToast());
        tapSync();
        answerPermissions(main, true);
        // After the grant, the app asks for a phone, because this account has none.
        waitFor(() -> latestDialog().getInputEditText() != null);
        MaterialDialog phone = latestDialog();
        assertEquals(string(R.string.pr_enter_phone_to_enable_contact_sync), phone.getContentView().getText().toString());
        click(phone, DialogAction.POSITIVE);
        // An empty phone is refused with a hint toast, and the dialog stays open.
        assertEquals(string(R.string.pr_phone_without_dash_hint), latestToast());
        phone.getInputEditText().setText("010-7777-8888");
        click(phone, DialogAction.POSITIVE);
        waitFor(() -> texts(list).contains("Mina"));
        assertFalse(find(tab, SwitchCompat.class).isShown());
        PRUser me = app().prApi().getUser(token()).blockingFirst();
        // The dashed input "010-7777-8888" is saved as digits only.
        assertEquals("01077778888", me.getPhone());
        assertTrue(me.isEnabledContactSync());
        // Only the member matches; the other contact is not on the server.
        assertEquals(1, me.getFriendIds().size());
    }

    @Test
    public void seeFriendsTheirTypesAndHowToTreatThem() {
        member("Jisu", "01033334444", 1);
        member("Hana", "01055556666", 0);
        openTab();
        contact("Jisu", "010-3333-4444");
        // Spaces in the stored number still match, and the row below shows the number with dashes.
        contact("Hana", "010 5555 6666");
        syncOn("Viewer");
        waitFor(() -> texts(list).contains("Hana"));
        // A member with a type shows its number and name on two lines, a description, a
        // how-to-treat button and a send-message button; personality 0 shows the not-decided texts
        // and no how-to-treat button.
        assertEquals(List.of("Jisu", "010-3333-4444", "1\nThe Improver", "Principled and careful",
                        string(R.string.pr_how_to_treat), string(R.string.pr_send_message), "Hana", "010-5555-6666",
                        string(R.string.pr_not_decided), string(R.string.pr_not_decided_desc), string(R.string.pr_send_message)),
                texts(list));

        View jisu = list.findViewHolderForAdapterPosition(0).itemView;
        // The first Button in the row is how-to-treat, whose dialog lists situations such as
        // having this person as a boss.
        find(jisu, Button.class).performClick();
        choose(latestDialog(), string(R.string.pr_if_boss));
        assertEquals(List.of("Sets clear standards.", "Praise rarely comes easily."), latestDialog().getItems());

        // Clicking the card opens the type viewer with the friend's personality number and name.
        find(jisu, CardView.class).performClick();
        EnneagramViewerActivity viewer = launchNext();
        assertEquals(1, viewer.getIntent().getIntExtra(EnneagramViewerActivity.ARG_PERSONALITY, 0));
        assertEquals("Jisu", viewer.getIntent().getStringExtra(EnneagramViewerActivity.ARG_USER_NAME));
        // The viewer takes the image id (Jisu has none) and makes the thumbnail URL itself.
        assertNull(viewer.getIntent().getStringExtra(EnneagramViewerActivity.ARG_USER_PROFILE_URL));
    }

    @Test
    public void fabSyncsContactsAgainOrTurnsSyncOff() {
        member("Minho", "01088889999", 2);
        openTab();
        syncOn("Owner");
        // No contact matches yet, so the list shows its empty-state row while sync is on and the
        // floating button is visible.
        waitFor(() -> texts(list).contains(string(R.string.pr_no_friends)));
        FloatingActionButton fab = find(main.getWindow().getDecorView(), FloatingActionButton.class);
        assertTrue(fab.isShown());

        // Added after sync was turned on, so only the sync-again choice below can find this
        // contact.
        contact("Minho", "010-8888-9999");
        fab.performClick();
        choose(latestDialog(), string(R.string.pr_sync_contacts_again));
        waitFor(() -> texts(list).contains("Minho"));

        fab.performClick();
        choose(latestDialog(), string(R.string.pr_disable_contact_sync));
        // Turning sync off brings the switch back, hides the button and clears the flag on the
        // server.
        waitFor(() -> find(tab, SwitchCompat.class).isShown());
        assertFalse(fab.isShown());
        assertFalse(app().prApi().getUser(token()).blockingFirst().isEnabledContactSync());
    }
}
