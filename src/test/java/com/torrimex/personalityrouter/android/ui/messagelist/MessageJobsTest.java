/*
 * Tests the message inbox and composer against the fake server API: listing order and read status,
 * deleting, sending an anonymous advice and abandoning a draft. Messages are seeded with
 * postMessage from other users' tokens. Each screen is driven through its views and menus, and
 * results are checked both on screen and through the API. Both screens need a signed-in user;
 * without one, the list closes at once.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.Window;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.databinding.FrgMessageComposerBinding;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;
import com.torrimex.personalityrouter.android.ui.messagecomposer.MessageComposerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageJobsTest extends AppTest {

    private static PRApi api() {
        return app().prApi();
    }

    private static RecyclerView inbox() {
        MessageListActivity a = launch(MessageListActivity.class, MessageListActivity.getIntent(RuntimeEnvironment.getApplication()));
        // loaded waits for the list before returning it, so callers can read rows right away.
        return loaded(a.findViewById(R.id.rvMessageList));
    }

    private static List<String> row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, so
        // callers must wait for the row before using this.
        return texts(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static MessageComposerActivity composer(PRUser to) {
        // Opens a composer of type advice, addressed to the given user's id and name.
        return launch(MessageComposerActivity.class, MessageComposerActivity.getIntent(RuntimeEnvironment.getApplication(), "advice", to.getId(), to.getUserName()));
    }

    private static void save(Activity a) {
        // Sends the save item through the options panel, as a tap on the menu would.
        a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(a).getOptionsMenu().findItem(R.id.menu_save));
    }

    @Test
    public void inboxShowsMessagesNewestFirstAndSendsReadStatus() throws Exception {
        PRUser me = signIn("inbox@x", "Me");
        String kind = otherUser("kind");
        // The sender is a separate user; the first message is sent with its name shown, the second
        // anonymously.
        api().postMessage(kind, "thanks", false, me.getId(), "thank you").blockingFirst();
        // Sleeps so the advice is posted strictly after the thanks, which the newest-first order
        // asserted below relies on.
        Thread.sleep(2);
        api().postMessage(kind, "advice", true, me.getId(), "rest more").blockingFirst();

        RecyclerView rv = inbox();
        // Opening the inbox marks the messages read on the server, so the unread count drops to 0.
        // The second row must also exist before row reads it.
        waitFor(() -> api().getMessageUnreadCount(token()).blockingFirst() == 0 && rv.findViewHolderForAdapterPosition(1) != null);
        // The anonymous advice shows its type in capitals and the anonymous label in place of the
        // sender's name; the thanks below shows its sender, kind.
        assertEquals(List.of("ADVICE", string(R.string.hs_anonymous_message)), row(rv, 0).subList(0, 2));
        assertTrue(row(rv, 0).contains("rest more"));
        assertEquals(List.of("THANKS", "kind"), row(rv, 1).subList(0, 2));
        assertTrue(row(rv, 1).contains("thank you"));
    }

    @Test
    public void deletesAMessageAfterConfirming() {
        PRUser me = signIn("tidy@x", "Me");
        api().postMessage(otherUser("rude"), "advice", false, me.getId(), "go away").blockingFirst();
        RecyclerView rv = inbox();
        // The inbox first marks the message read; its answer writes the message back locally.
        waitFor(() -> app().messageRepository().findAll(new BaseRealmSpecification.Builder<>(PRMessage.class).build())
                .stream().allMatch(PRMessage::isRead));

        ((ViewGroup) ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView).getChildAt(0)).getChildAt(3).performClick();
        // The fourth child of the row's first view group is the delete control, and tapping it
        // opens this confirmation dialog.
        MaterialDialog confirm = latestDialog();
        assertEquals(string(R.string.hs_message_delete_confirm), confirm.getContentView().getText().toString());
        click(confirm, DialogAction.POSITIVE);
        waitFor(() -> string(R.string.pr_delete_complete).equals(latestToast()));
        // With the only message gone, the list shows one row holding the empty-box text, and the
        // server list is empty too.
        waitFor(() -> row(rv, 0).equals(List.of(string(R.string.hs_empty_message_box))));
        assertTrue(api().getMessageList(token(), 0).blockingFirst().isEmpty());
    }

    @Test
    public void composesAnAnonymousAdviceToAFriendOnceThereIsText() {
        signIn("adviser@x", "Me");
        String palToken = otherUser("pal");
        MessageComposerActivity a = composer(api().getUser(palToken).blockingFirst());
        assertEquals(string(R.string.pr_message_title_with_value, "pal"), a.getSupportActionBar().getTitle());
        FrgMessageComposerBinding b = fragmentBinding(a);

        // Saving with no text shows the input hint toast and no confirm dialog.
        save(a);
        assertEquals(string(R.string.pr_input_text_hint), latestToast());
        b.etText.setText("sleep early");
        // One click makes the advice anonymous, which the isAnonymous value of the server copy
        // confirms.
        b.cbAnonymous.performClick();
        save(a);
        MaterialDialog confirm = latestDialog();
        assertEquals(string(R.string.pr_save_confirm), confirm.getContentView().getText().toString());
        click(confirm, DialogAction.POSITIVE);
        waitFor(a::isFinishing);
        // A confirmed save finishes the composer with RESULT_OK and a completed toast, and the
        // message reaches the recipient's list.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(string(R.string.pr_completed), latestToast());
        PRMessage sent = api().getMessageList(palToken, 0).blockingFirst().get(0);
        assertEquals(List.of("advice", "sleep early", true), List.of(sent.getType(), sent.getText(), sent.isAnonymous()));
    }

    @Test
    public void composerAsksBeforeDroppingADraftAndScreensCloseWithoutSignIn() {
        Activity list = launch(MessageListActivity.class, MessageListActivity.getIntent(RuntimeEnvironment.getApplication()));
        // No user is signed in yet, so the list shows the load-error toast and finishes.
        assertEquals(string(R.string.pr_err_cannot_load_user_info), latestToast());
        assertTrue(list.isFinishing());

        signIn("quitter@x", "Me");
        String palToken = otherUser("buddy");
        MessageComposerActivity a = composer(api().getUser(palToken).blockingFirst());
        ((FrgMessageComposerBinding) fragmentBinding(a)).etText.setText("draft");
        a.onBackPressed();
        MaterialDialog confirm = latestDialog();
        assertEquals(string(R.string.pr_cancel_write_desc), confirm.getContentView().getText().toString());
        // Declining keeps the draft screen open. Confirming on the second back press closes it
        // with RESULT_CANCELED and sends nothing.
        click(confirm, DialogAction.NEGATIVE);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        click(latestDialog(), DialogAction.POSITIVE);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(api().getMessageList(palToken, 0).blockingFirst().isEmpty());
    }
}
