/*
 * Shared helpers for UI tests of feeds, tips, comments and image picking, built on AppTest's app
 * and activity helpers. Accounts and posts are created straight through the API. Screens are
 * driven by finding fragments and views, tapping by visible text, filling the sign-up form and
 * picking list-dialog rows. A camera photo is faked, and an in-memory content provider answers
 * MediaStore image queries. tap and choose idle the main looper after clicking, so work posted by
 * the click runs before the test goes on.
 */
package com.torrimex.personalityrouter.android.ui;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the feed, tip, comment and image picker jobs. */
public abstract class FeedAppTest extends AppTest {
    /**
     * Counter added to each post's date, so posts made within the same millisecond still get
     * distinct, increasing dates.
     */
    private static long seq;

    /** Signs a new account up and in through the API, without keeping it in the app. */
    protected static String tokenOf(String email) {
        PRApi api = app().prApi();
        // The user name is the local part of the email, so "ann@x" becomes "ann". Sign-up must
        // finish before sign-in, which is why blockingFirst is called here.
        api.signUp(email, email.split("@")[0], "pw").blockingFirst();
        // The token is whatever the sign-in response's toString gives.
        return api.signIn(email, "pw").blockingFirst().toString();
    }

    protected static PRFeed post(String token, String boardType, String title) {
        PRFeed feed = new PRFeed();
        feed.setBoardType(boardType);
        feed.setTitle(title);
        feed.setText(title + " text");
        feed.setAllowChat(true);
        feed.setCountryCode("US");
        feed.setDate(System.currentTimeMillis() + seq++);
        // Returns the feed as the server answers it, not the local object built above.
        return app().prApi().postFeed(token, feed).blockingFirst();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type in the support fragment manager; if none is found
        // it throws AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add((T) root);
        }
        // The loop condition fails at once for a view that is not a ViewGroup, so leaves return
        // only themselves.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** Taps the text where it is shown, as a finger would: the nearest view that takes clicks gets it. */
    protected static void tap(View root, String text) {
        for (TextView view : findAll(root, TextView.class)) {
            // Only an exact text match counts, and the first matching TextView in layout order
            // wins.
            if (text.equals(view.getText().toString())) {
                View target = view;
                // Climbs parent by parent until a view with a click listener is found, so text
                // inside a clickable row reaches the row.
                while (!target.hasOnClickListeners()) {
                    target = (View) target.getParent();
                }
                target.performClick();
                // Runs the work the click posted to the main looper before returning.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    /** Signs up on the sign-up screen as a user does and hands its result back to the caller. */
    protected static void signUpOn(SignUpActivity signUp, Activity caller, String email) {
        // The toggle is pressed before filling the form. The three EditTexts are then taken in
        // layout order for the email, the user name (the email's local part) and a fixed password.
        signUp.findViewById(R.id.btnToggle).performClick();
        List<EditText> fields = findAll(signUp.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(email);
        fields.get(1).setText(email.split("@")[0]);
        fields.get(2).setText("secret1");
        signUp.findViewById(R.id.btnSignUpOrSignIn).performClick();
        // Waits until the screen finishes, then passes its intent to the caller through
        // returnResult.
        waitFor(signUp::isFinishing);
        returnResult(signUp, caller, signUp.getIntent());
    }

    /** Taps row index of a list dialog. */
    protected static void choose(MaterialDialog dialog, int index) {
        // Idling first lets the dialog's list lay out, so the view holder at the index exists;
        // idling after runs the click's work.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getRecyclerView().findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the camera in the open image dialog and, as the camera app, writes a photo where asked.
     * FileProvider keeps the roots it read first, which name an earlier test's folders: they go.
     */
    protected static void takePhoto(Activity activity) throws Exception {
        // FileProvider's static sCache map is reached by reflection and emptied, so the next
        // lookup reads roots from the current test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Row 1 of the image dialog is the camera entry.
        choose(latestDialog(), 1);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The file name is the last path segment of the EXTRA_OUTPUT uri, and the bytes are
        // written under the app's external Pictures folder.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(),
                "photo".getBytes());
        // Replies to the camera request with RESULT_OK and the same intent, as the camera app
        // would.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Puts one image file on the device in each folder named, newest last; MediaStore lists them. */
    protected static List<File> gallery(String... folders) throws IOException {
        // Clears earlier rows and registers Gallery under MediaStore's authority, so the app's
        // MediaStore queries reach it.
        Gallery.rows.clear();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        List<File> files = new ArrayList<>();
        for (String folder : folders) {
            // Names come from a running count: the first folder gets IMG_0.jpg and the second
            // IMG_1.jpg.
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(folder), "IMG_" + files.size() + ".jpg");
            Files.write(file.toPath(), ("image " + file).getBytes());
            // A row holds the bucket id (the lower-cased folder), the bucket name, the path and a
            // date taken equal to the index. Inserting at 0 keeps the newest first: for
            // gallery("A", "B") the rows are B's "1" row, then A's "0" row.
            Gallery.rows.add(0, new String[]{folder.toLowerCase(), folder, file.getPath(), String.valueOf(files.size())});
            files.add(file);
        }
        return files;
    }

    /** The device's MediaStore images, newest first: bucket id and name, path, date taken. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the gallery helper fills the same rows the provider instance reads.
         */
        static final List<String[]> rows = new ArrayList<>();
        /**
         * Column names in the order of each row's fields; indexOf maps a projected column to its
         * position in the row.
         */
        private static final List<String> COLUMNS = Arrays.asList(MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN);

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor uses the caller's projection. The selection string and sort order are
            // ignored, and only args[0] is compared, against the bucket display name.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                if (args == null || args[0].equals(row[1])) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // Every projected column must be one of the four listed; any other gives
                        // index -1 and the row lookup throws.
                        values[i] = row[COLUMNS.indexOf(projection[i])];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: insert returns null and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
