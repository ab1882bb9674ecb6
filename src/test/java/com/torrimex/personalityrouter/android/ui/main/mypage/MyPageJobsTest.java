/*
 * Robolectric tests drive the My Page screen of MainActivity: the signed-out state and signing in
 * through the real sign-up screen, the profile photo from the picker or camera, personality
 * actions, rows that open other screens, name, phone and messaging edits, password change,
 * sign-out, withdrawal and sharing. Helpers find views by their text or hint rather than by id, so
 * changing a label also changes what tap and find can reach. The password "secret1" reaches the
 * server as hash(), the URL-safe Base64 of AppUtils.getHash, so accounts made or checked through
 * the API accept the password typed on screen. openMyPage must run before tap, binding and
 * signInOnScreen, which use main and page.
 */
package com.torrimex.personalityrouter.android.ui.main.mypage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.SwitchCompat;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.databinding.FrgMyPageBinding;
import com.torrimex.personalityrouter.android.manager.PersonalityManager;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.ui.chatroomlist.ChatRoomListActivity;
import com.torrimex.personalityrouter.android.ui.enneagramviewer.EnneagramViewerActivity;
import com.torrimex.personalityrouter.android.ui.imagepicker.ImagePickerActivity;
import com.torrimex.personalityrouter.android.ui.main.MainActivity;
import com.torrimex.personalityrouter.android.ui.messagelist.MessageListActivity;
import com.torrimex.personalityrouter.android.ui.mmpi2history.Mmpi2HistoryListActivity;
import com.torrimex.personalityrouter.android.ui.mycommentlist.MyCommentListActivity;
import com.torrimex.personalityrouter.android.ui.myfeedlist.MyFeedListActivity;
import com.torrimex.personalityrouter.android.ui.signup.SignUpActivity;
import com.torrimex.personalityrouter.android.ui.test.TestActivity;
import com.torrimex.personalityrouter.android.utils.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPageJobsTest extends AppTest {

    /**
     * The extra key under which the platform's permission request carries the requested names.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /**
     * JUnit makes a new instance for each test, so each test signs up with its own address.
     */
    private final String email = "me" + System.nanoTime() + "@mail.example";

    private MainActivity main;
    private View page;

    private static String hash(String password) {
        // Base64.encodeToString without NO_WRAP ends with a newline, which trim drops so the
        // result matches exactly.
        return Base64.encodeToString(AppUtils.getHash(password), Base64.URL_SAFE).trim();
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Reads arguments as key, value pairs, e.g. map("personality", "4"); a later duplicate key
        // overwrites the earlier one, and an odd count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Signs me in; my password is "secret1", which the app sends hashed. */
    private void signInMe() {
        signIn(email, "Me");
        // Replaces the password "pw-Me" with the hash of "secret1", so signInOnScreen and API
        // sign-ins can use "secret1".
        app().prApi().updateUser(token(), map("old_password", "pw-Me", "new_password", hash("secret1"))).blockingFirst();
    }

    private void openMyPage() {
        // Clears the first-run flag before launching, so the main screen opens for a returning
        // user.
        app().preferences().setFirstRun(false);
        main = launch(MainActivity.class, MainActivity.getIntent(RuntimeEnvironment.getApplication(), 0));
        // Takes the first MyPageFragment; get() throws if none is attached.
        page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyPageFragment).findFirst().get().getView();
        // Waits for the page's view model to finish loading; calling this again after server
        // changes relaunches and reloads the page.
        waitFor(() -> binding().getVm().getStatus() == HSRecyclerViewStatus.DONE);
    }

    private FrgMyPageBinding binding() {
        return DataBindingUtil.getBinding(page);
    }

    private static TextView find(View v, String text) {
        // Depth-first search that returns the first TextView whose text or hint equals the given
        // text, or null; a missing hint becomes the string "null" through String.valueOf.
        if (v instanceof TextView && (text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(((TextView) v).getHint())))) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the row or field showing this text. */
    private void tap(String text) {
        TextView v = find(page, text);
        (v.hasOnClickListeners() ? v : (View) v.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(MaterialDialog dialog, int position) {
        // The dialog's list must be laid out before the view holder at this position exists; the
        // second idle runs what the click set off.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void input(MaterialDialog dialog, String text) {
        // The same dialog may stay open after a refused input, so tests can call this again on it.
        dialog.getInputEditText().setText(text);
        click(dialog, DialogAction.POSITIVE);
    }

    private static Intent nextStarted() {
        // Reads the application's queue, so starts from any context are seen; each call consumes
        // one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start the next screen and checks which one it is. */
    private static Intent started(Class<?> screen) {
        // Some screens are started only after a server reply, so this polls with peek, which
        // leaves the intent in place for nextStarted.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Signs in on the sign-up screen the page opened and hands its result back. */
    private void signInOnScreen() {
        // Peeks the for-result intent before launchNext starts the screen, because returnResult
        // needs it to route the result back to main.
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        SignUpActivity s = launchNext();
        View root = s.getWindow().getDecorView();
        // The fields and button are found by hint or label, so this depends on the sign-up
        // screen's texts.
        find(root, string(R.string.pr_email)).setText(email);
        find(root, string(R.string.pr_password)).setText("secret1");
        find(root, string(R.string.pr_sign_in)).performClick();
        // The sign-up screen finishes itself once sign-in succeeds.
        waitFor(s::isFinishing);
        returnResult(s, main, started);
    }

    private static String content(MaterialDialog dialog) {
        return dialog.getContentView().getText().toString();
    }

    @Test
    public void myPageOffersSignInThenShowsMyProfilePersonalityAndUnreadCounts() {
        PRApi api = app().prApi();
        // Made with the hashed password, so signing in on screen with "secret1" works.
        api.signUp(email, "Me", hash("secret1")).blockingFirst();
        api.signUp("friend@mail.example", "Friend", "pw").blockingFirst();
        String friend = api.signIn("friend@mail.example", "pw").blockingFirst().toString();
        openMyPage();
        // Signed out, the page offers the test and has no sign-out row.
        assertTrue(texts(page).contains(string(R.string.pr_start_enneagram_test)));
        assertFalse(texts(page).contains(string(R.string.pr_sign_out)));
        binding().ivProfile.performClick();
        assertEquals(string(R.string.pr_need_sign_in_desc), content(latestDialog()));
        click(latestDialog(), DialogAction.POSITIVE);
        signInOnScreen();
        waitFor(() -> texts(page).containsAll(Arrays.asList("Me", email, string(R.string.pr_sign_out))));

        // Gives me personality 4 and keeps my id for the chat and messages below.
        String me = api.updateUser(token(), map("personality", "4")).blockingFirst().getId();
        api.postChat(friend, me, "", "hi").blockingFirst();
        // One chat and two messages from the friend, which the page shows as unread counts.
        for (int i = 0; i < 2; i++) api.postMessage(friend, "message", false, me, "hello").blockingFirst();
        // Relaunches so the page loads the new counts.
        openMyPage();
        waitFor(() -> texts(page).contains("2"));
        assertEquals(Arrays.asList(PersonalityManager.getPersonalityByNumber(main, 4).getName(),
                PersonalityManager.getPersonalityByNumber(main, 4).getDescription()), texts(page).subList(0, 2));
        // Texts 4 to 7 pair each label with its count: 1 chat room and 2 messages.
        assertEquals(Arrays.asList(string(R.string.pr_chat_rooms), "1", string(R.string.pr_messages), "2"),
                texts(page).subList(4, 8));
    }

    @Test
    public void profilePhotoFromThePickerOrTheCameraIsUploadedAndShown() throws Exception {
        signInMe();
        openMyPage();
        // Answers the permission request twice, first denied and then granted, to reach the photo
        // choices.
        for (int granted : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            binding().ivProfile.performClick();
            Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
            String[] names = asked.getStringArrayExtra(PERMISSION_NAMES);
            if (granted == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            // The first result is 0, which is PERMISSION_GRANTED, so only the second requested
            // permission changes between passes.
            shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(PERMISSION_NAMES, names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0, granted}));
        }
        // This toast comes from the denied pass; the granted pass opens the choice dialog picked
        // from below.
        assertEquals(string(R.string.hs_permission_desc_external_storage), latestToast());
        // Choice 0 opens the image picker.
        pick(latestDialog(), 0);
        Intent picker = started(ImagePickerActivity.class);
        File photo = File.createTempFile("photo", ".png");
        // Writes a real 4 by 4 PNG so the upload and Glide have an image to load, then returns its
        // Uri under the picker's result key.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        ArrayList<Uri> uris = new ArrayList<>(Collections.singletonList(Uri.fromFile(photo)));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_image_uris", uris));
        waitFor(() -> binding().ivProfile.getDrawable() instanceof GlideDrawable);
        // The server's new image id must match the one the page's view model holds.
        String picked = app().prApi().getUser(token()).blockingFirst().getProfileImageId();
        assertEquals(picked, binding().getVm().getProfileImageId());
        assertEquals(string(R.string.pr_update_complete), latestToast());

        binding().ivProfile.performClick();
        // Choice 1 opens the camera.
        pick(latestDialog(), 1);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data; the test fills the first file in the app's pictures
        // directory with a JPEG, which the app then uploads.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg",
                main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0]);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        // Waits for the image id to move away from the picker's upload.
        waitFor(() -> !binding().getVm().getProfileImageId().equals(picked));
        assertEquals(app().prApi().getUser(token()).blockingFirst().getProfileImageId(), binding().getVm().getProfileImageId());
    }

    @Test
    public void personalityOpensMyTypeOrTheTestWithOrWithoutSigningIn() {
        // The account exists but is not signed in.
        app().prApi().signUp(email, "Me", hash("secret1")).blockingFirst();
        openMyPage();
        tap(string(R.string.pr_start_enneagram_test));
        // Signed out, the prompt offers the test without signing in, and accepting starts the
        // enneagram test.
        assertEquals(string(R.string.pr_start_enneagram_test_without_login), content(latestDialog()));
        click(latestDialog(), DialogAction.POSITIVE);
        assertEquals("enneagram", started(TestActivity.class).getStringExtra(TestActivity.ARG_TYPE));

        tap(string(R.string.pr_start_enneagram_test));
        // Declining leads to sign-in, after which the app asks to confirm the test.
        click(latestDialog(), DialogAction.NEGATIVE);
        signInOnScreen();
        assertEquals(string(R.string.pr_start_enneagram_test_confirm), content(latestDialog()));
        click(latestDialog(), DialogAction.POSITIVE);
        started(TestActivity.class);

        // Writes the server's updated user into the local repository, so the page shows the type
        // without a relaunch.
        app().userRepository().update(app().prApi().updateUser(token(), map("personality", "4")).blockingFirst());
        waitFor(() -> find(page, PersonalityManager.getPersonalityByNumber(main, 4).getName()) != null);
        tap(PersonalityManager.getPersonalityByNumber(main, 4).getName());
        // Choice 0 on the type row opens the viewer with personality 4; choice 1 asks to confirm
        // retaking the test.
        pick(latestDialog(), 0);
        assertEquals(4, started(EnneagramViewerActivity.class).getIntExtra(EnneagramViewerActivity.ARG_PERSONALITY, 0));
        tap(PersonalityManager.getPersonalityByNumber(main, 4).getName());
        pick(latestDialog(), 1);
        assertEquals(string(R.string.pr_start_enneagram_test_confirm), content(latestDialog()));
    }

    @Test
    public void rowsOpenMyFeedsCommentsChatRoomsMessagesAndMmpi2HistoryEvenAfterSigningIn() {
        signInMe();
        openMyPage();
        // Paired by index with screens below: each row's label opens the screen at the same
        // position.
        int[] rows = {R.string.pr_my_feeds, R.string.pr_my_comments, R.string.pr_chat_rooms, R.string.pr_messages,
                R.string.pr_mmpi2_history};
        Class<?>[] screens = {MyFeedListActivity.class, MyCommentListActivity.class, ChatRoomListActivity.class,
                MessageListActivity.class, Mmpi2HistoryListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(string(rows[i]));
            started(screens[i]);
        }
        // With the token gone while the page shows, chat rooms and messages open after signing in.
        for (int i = 2; i < 4; i++) {
            // Clearing preferences on each pass drops the token that the previous signInOnScreen
            // restored.
            app().preferences().clear();
            tap(string(rows[i]));
            // Accepts the sign-in prompt, which opens the sign-up screen that signInOnScreen
            // completes.
            click(latestDialog(), DialogAction.POSITIVE);
            signInOnScreen();
            started(screens[i]);
        }
    }

    @Test
    public void nameAndPhoneAreEditedWithTheirEmptyChecksAndMessagingIsSwitched() {
        signInMe();
        openMyPage();
        // Tapping the shown name opens its input dialog.
        tap("Me");
        MaterialDialog dialog = latestDialog();
        // An empty name is refused with a toast, and the same dialog takes the next input.
        input(dialog, "");
        assertEquals(string(R.string.pr_err_user_name_empty), latestToast());
        input(dialog, "Neo");
        waitFor(() -> texts(page).contains("Neo"));
        assertEquals(string(R.string.pr_update_complete), latestToast());

        tap(string(R.string.hs_phone));
        dialog = latestDialog();
        input(dialog, "");
        assertEquals(string(R.string.pr_change_phone_desc), latestToast());
        input(dialog, "010-1234-5678");
        // The dashed input "010-1234-5678" is shown and saved as "01012345678".
        waitFor(() -> texts(page).contains("01012345678"));

        tap(string(R.string.pr_receive_messages));
        // The switch is the second child of the row that holds the messaging label.
        SwitchCompat messaging = (SwitchCompat) ((ViewGroup) find(page, string(R.string.pr_receive_messages)).getParent()).getChildAt(1);
        // One tap turns messaging off, as the saved user confirms below.
        waitFor(() -> !messaging.isChecked());
        PRUser saved = app().prApi().getUser(token()).blockingFirst();
        assertEquals(Arrays.asList("Neo", "01012345678", false), Arrays.asList(saved.getUserName(), saved.getPhone(), saved.isEnabledMessaging()));
    }

    @Test
    public void passwordChangeRefusesAShortOneAndSavesTheNewHash() {
        signInMe();
        openMyPage();
        tap(string(R.string.pr_change_password));
        MaterialDialog dialog = latestDialog();
        View form = dialog.getCustomView();
        ((TextView) form.findViewById(R.id.etCurrentPassword)).setText("secret1");
        ((TextView) form.findViewById(R.id.etNewPassword)).setText("short");
        ((TextView) form.findViewById(R.id.etNewPasswordConfirm)).setText("short");
        click(dialog, DialogAction.POSITIVE);
        // A five-character new password is refused; the seven-character "secret2" below is
        // accepted.
        assertEquals(string(R.string.pr_err_password_too_short), latestToast());
        ((TextView) form.findViewById(R.id.etNewPassword)).setText("secret2");
        ((TextView) form.findViewById(R.id.etNewPasswordConfirm)).setText("secret2");
        click(dialog, DialogAction.POSITIVE);
        waitFor(() -> string(R.string.pr_update_complete).equals(latestToast()));
        // Throws, failing the test, unless the server now accepts the new hash.
        app().prApi().signIn(email, hash("secret2")).blockingFirst();
    }

    @Test
    public void signOutLeavesTheSignedOutPage() {
        signInMe();
        openMyPage();
        tap(string(R.string.pr_sign_out));
        assertEquals(string(R.string.pr_sign_out_confirm), content(latestDialog()));
        click(latestDialog(), DialogAction.POSITIVE);
        // Signing out removes my email from the page, the token from preferences and every PRUser
        // from the local repository.
        assertFalse(texts(page).contains(email));
        assertNull(app().preferences().getAccessToken2());
        assertTrue(app().userRepository().findAll(new BaseRealmSpecification.Builder<>(PRUser.class).build()).isEmpty());
    }

    @Test
    public void withdrawalNeedsMyPasswordThenDeletesTheAccountAndSignsOut() {
        signInMe();
        openMyPage();
        tap(string(R.string.pr_sign_off));
        input(latestDialog(), "");
        // An empty password is refused with a toast, and the dialog stays open for the next input.
        assertEquals(string(R.string.pr_err_empty_password), latestToast());
        input(latestDialog(), "wrong1");
        // The content view is checked first, since the latest dialog may have none; a wrong
        // password is answered with the invalid-password message and leaves me signed in.
        waitFor(() -> latestDialog().getContentView() != null && string(R.string.pr_err_invalid_password).equals(content(latestDialog())));
        assertTrue(texts(page).contains(email));
        tap(string(R.string.pr_sign_off));
        input(latestDialog(), "secret1");
        // The right password deletes the account and clears the token.
        waitFor(() -> app().preferences().getAccessToken2() == null);
        assertFalse(texts(page).contains(email));
        // Signing in with the old password now fails, which shows the account is gone.
        assertThrows(HttpException.class, () -> app().prApi().signIn(email, hash("secret1")).blockingFirst());
    }

    @Test
    public void shareAsksToSignInThenNeedsATypeThenSharesMyPage() {
        PRApi api = app().prApi();
        api.signUp(email, "Me", hash("secret1")).blockingFirst();
        openMyPage();
        // Signed out, sharing first asks the user to sign in.
        shadowOf(main).clickMenuItem(R.id.menu_share);
        assertEquals(string(R.string.pr_need_sign_in_desc), content(latestDialog()));
        click(latestDialog(), DialogAction.POSITIVE);
        signInOnScreen();
        // Signed in without a type, sharing stops with the not-decided toast.
        assertEquals(string(R.string.pr_not_decided_desc), latestToast());

        PRUser me = api.updateUser(token(), map("personality", "4")).blockingFirst();
        // Stores the updated user locally, so the next share sees personality 4.
        app().userRepository().update(me);
        shadowOf(main).clickMenuItem(R.id.menu_share);
        // The share goes through a chooser whose title and wrapped send intent are checked; the
        // text ends with my user path.
        Intent chooser = nextStarted();
        assertEquals(string(R.string.pr_share_personality), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/user/" + me.getId()));
    }
}
