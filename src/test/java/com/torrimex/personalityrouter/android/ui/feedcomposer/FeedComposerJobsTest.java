/*
 * Covers writing, editing and deleting feed posts end to end against the API the app uses. The
 * first test starts signed out, passes the sign-in prompt, attaches one gallery image through the
 * image picker and one camera photo, then saves. The second test edits an existing post from its
 * detail screen and then deletes it. The third checks the order of save validation, and that
 * removing an attached image deletes it from the server. Screens are driven through their
 * fragments' onOptionsItemSelected with Robolectric menu items. Activity results are handed
 * between screens with the returnResult helper.
 */
package com.torrimex.personalityrouter.android.ui.feedcomposer;

import android.Manifest;
import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.torrimex.personalityrouter.android.PRApp;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.realm.RealmString;
import com.torrimex.personalityrouter.android.ui.FeedAppTest;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailActivity;
import com.torrimex.personalityrouter.android.ui.feeddetail.FeedDetailFragment;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerActivity;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerFragment;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.main.MainViewModel;
import com.torrimex.personalityrouter.android.ui.main.feedlist.FeedListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedComposerJobsTest extends FeedAppTest {

    @Test
    public void signedOutTheFeedButtonSignsInThenWritesAFeedWithAPickedAndATakenImage() throws Exception {
        // Creates a one-image gallery folder that the picker below must list.
        gallery("Camera");
        // Permissions are granted before launch because both the picker and the photo path are
        // used below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = launch(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication(), MainViewModel.POS_FEED_LIST));
        // Drops activities started while the main screen launched, so the next started activity is
        // the one the floating button triggers.
        shadowOf(main).clearNextStartedActivities();
        find(main.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        // While signed out, the button shows the sign-in dialog instead of the composer.
        // Confirming it starts the sign-in screen, and after sign-up the composer follows.
        assertEquals(string(R.string.pr_need_sign_in_desc), latestDialog().getContentView().getText().toString());
        click(latestDialog(), DialogAction.POSITIVE);
        signUpOn(launchNext(), main, "bo@compose.test");

        FeedComposerActivity composer = launchNext();
        assertEquals(string(R.string.pr_new_feed), composer.getSupportActionBar().getTitle());
        FeedComposerFragment form = fragment(composer, FeedComposerFragment.class);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_attach_image));
        // Choice 0 of the attach dialog opens the image picker; the second attach below uses
        // takePhoto instead.
        choose(latestDialog(), 0);
        ImagePickerActivity picker = launchNext();
        // Folders load asynchronously, so the test waits until the gallery folder is listed before
        // tapping it.
        waitFor(() -> texts(picker.findViewById(R.id.rvFolderList)).contains("Camera"));
        tap(picker.findViewById(R.id.rvFolderList), "Camera");
        RecyclerView grid = picker.findViewById(R.id.rvImageList);
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        fragment(picker, ImagePickerFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        // Hands the picker's result back to the composer. Each attached image then becomes one
        // child of the LinearLayout inside the horizontal scroller.
        returnResult(picker, composer, picker.getIntent());
        LinearLayout images = (LinearLayout) find(form.getView(), HorizontalScrollView.class).getChildAt(0);
        waitFor(() -> images.getChildCount() == 1);

        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_attach_image));
        takePhoto(composer);
        waitFor(() -> images.getChildCount() == 2);

        // Spinner position 3 is the board type that is saved as "love", as checked on the saved
        // feed below.
        find(form.getView(), Spinner.class).setSelection(3);
        // The first EditText is the title and the second is the body text; the other two tests
        // rely on the same order.
        List<EditText> texts = findAll(form.getView(), EditText.class);
        texts.get(0).setText("Moving out");
        texts.get(1).setText("Should I?");
        // A waitFor on a constant true gives queued work one turn, so the spinner selection and
        // text changes settle before saving.
        waitFor(() -> true);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // Save asks for confirmation. After the positive button, the upload runs and the composer
        // finishes with RESULT_OK and a completion toast.
        click(latestDialog(), DialogAction.POSITIVE);
        waitFor(composer::isFinishing);
        assertEquals(string(R.string.pr_write_complete), latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(composer).getResultCode());

        // Reads page 0 of the feed list with empty filters. The new post is entry 0, with the
        // board type from the spinner and both image ids.
        PRFeed saved = app().prApi().getFeedList(token(), 0, "", "", "").blockingFirst().get(0);
        assertEquals("love", saved.getBoardType());
        assertEquals("Moving out", saved.getTitle());
        assertEquals(2, saved.getImageIds().size());
        assertTrue(texts(fragment(main, FeedListFragment.class).getView()).contains("Moving out"));
    }

    @Test
    public void editThenDeleteMyFeedFromItsDetail() {
        signIn("cy@edit.test", "Cy");
        // The post is created through the API, then given an image id and updated, so the edit
        // screen opens with one image to remove.
        PRFeed mine = post(token(), "love", "Old title");
        mine.getImageIds().add(new RealmString("old-image"));
        app().prApi().updateFeed(token(), mine).blockingFirst();
        MainActivity main = launch(MainActivity.class,
                MainActivity.getIntent(RuntimeEnvironment.getApplication(), MainViewModel.POS_FEED_LIST));
        shadowOf(main).clearNextStartedActivities();
        View feeds = fragment(main, FeedListFragment.class).getView();
        waitFor(() -> texts(feeds).contains("Old title"));
        tap(feeds, "Old title");
        FeedDetailActivity detail = launchNext();
        Toolbar bar = detail.findViewById(R.id.toolbar);
        // The edit item becomes visible only once the detail has loaded for its author, so the
        // test waits for it.
        waitFor(() -> bar.getMenu().findItem(R.id.menu_edit).isVisible());

        fragment(detail, FeedDetailFragment.class).onOptionsItemSelected(bar.getMenu().findItem(R.id.menu_edit));
        FeedComposerActivity composer = launchNext();
        assertEquals(string(R.string.pr_edit_feed), composer.getSupportActionBar().getTitle());
        List<EditText> texts = findAll(composer.getWindow().getDecorView(), EditText.class);
        assertEquals("Old title", texts.get(0).getText().toString());
        texts.get(0).setText("New title");
        // Removing the only image and confirming drops it from the form, so the edited feed is
        // expected to have zero image ids.
        composer.findViewById(R.id.btnRemove).performClick();
        click(latestDialog(), DialogAction.POSITIVE);
        fragment(composer, FeedComposerFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        click(latestDialog(), DialogAction.POSITIVE);
        waitFor(composer::isFinishing);
        // Returning the composer's result to the detail screen makes its list show the new title.
        returnResult(composer, detail, composer.getIntent());
        PRFeed edited = app().prApi().getFeedById(mine.getId()).blockingFirst();
        assertEquals(Arrays.asList("New title", "love", 0),
                Arrays.asList(edited.getTitle(), edited.getBoardType(), edited.getImageIds().size()));
        assertTrue(texts(detail.findViewById(R.id.rvCommentList)).contains("New title"));

        // Delete asks for confirmation first. After confirming, the detail finishes with
        // RESULT_OK, the feed list from the API is empty, and the main list no longer shows the
        // post.
        fragment(detail, FeedDetailFragment.class).onOptionsItemSelected(bar.getMenu().findItem(R.id.menu_delete));
        assertEquals(string(R.string.pr_remove_feed_confirm), latestDialog().getContentView().getText().toString());
        click(latestDialog(), DialogAction.POSITIVE);
        waitFor(detail::isFinishing);
        assertEquals(string(R.string.pr_delete_complete), latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(app().prApi().getFeedList(token(), 0, "", "", "").blockingFirst().isEmpty());
        assertFalse(texts(feeds).contains("New title"));
    }

    @Test
    public void saveAsksForTypeTitleAndTextInTurnAndARemovedImageLeavesTheServer() throws Exception {
        signIn("di@checks.test", "Di");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedComposerActivity composer = launch(FeedComposerActivity.class,
                FeedComposerActivity.getIntent(RuntimeEnvironment.getApplication(), "", ""));
        FeedComposerFragment form = fragment(composer, FeedComposerFragment.class);
        List<EditText> fields = findAll(form.getView(), EditText.class);
        // Save checks the fields in a fixed order and stops at the first one missing: board type,
        // then title, then text. Each press here fills in one more field.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertEquals(string(R.string.pr_err_select_consult_type), latestToast());
        // Position 1 is enough to pass the type check, which fails while the initial selection
        // stands.
        find(form.getView(), Spinner.class).setSelection(1);
        waitFor(() -> true);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertEquals(string(R.string.pr_input_title_hint), latestToast());
        fields.get(0).setText("title");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertEquals(string(R.string.pr_input_text_hint), latestToast());

        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_attach_image));
        takePhoto(composer);
        LinearLayout images = (LinearLayout) find(form.getView(), HorizontalScrollView.class).getChildAt(0);
        waitFor(() -> images.getChildCount() == 1);
        // The remove button carries the server image id as a tag under its own view id. It is read
        // before the click because the row is gone afterwards.
        String imageId = (String) images.findViewById(R.id.btnRemove).getTag(R.id.btnRemove);
        images.findViewById(R.id.btnRemove).performClick();
        click(latestDialog(), DialogAction.POSITIVE);
        assertEquals(0, images.getChildCount());
        // The server deletes the image asynchronously, so the test polls its URL until it answers
        // 404. An IOException fails the test instead of being retried.
        waitFor(() -> {
            try {
                return ((HttpURLConnection) new URL(PRApp.makeImageUrl(imageId)).openConnection()).getResponseCode() == 404;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
