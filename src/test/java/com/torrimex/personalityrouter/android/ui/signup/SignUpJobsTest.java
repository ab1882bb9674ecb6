/*
 * Exercises the sign-up screen through its data-bound form and dialogs. The first scenario signs
 * up, rejects a short password, then checks a taken email, a wrong password and an unknown email
 * before signing in again with a new token. The second finds the account's email by phone number
 * and resets the password to the one the test server mails out. Every scenario calls open() first,
 * which replaces the shared screen and binding fields that submit, enter and assertSignedIn act
 * on.
 */
package com.torrimex.personalityrouter.android.ui.signup;

import android.app.Activity;
import android.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.torrimex.personalityrouter.android.AppTest;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.databinding.FrgSignUpBinding;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.BaseRealmSpecification;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class SignUpJobsTest extends AppTest {

    /**
     * Both fields are replaced on each open(); the helpers always act on the screen opened last.
     */
    private SignUpActivity screen;
    private FrgSignUpBinding b;

    private void open() {
        screen = launch(SignUpActivity.class, SignUpActivity.getIntent(RuntimeEnvironment.getApplication()));
        // The form is read from the view of the activity's first fragment.
        b = DataBindingUtil.getBinding(screen.getSupportFragmentManager().getFragments().get(0).getView());
    }

    private void submit(String email, String password) {
        b.etEmail.setText(email);
        b.etPassword.setText(password);
        b.btnSignUpOrSignIn.performClick();
    }

    /**
     * Accepts the message either as the latest toast or as the text of a showing dialog, so a
     * check holds whichever of the two the screen uses. The args are formatted into the string,
     * for example the found email.
     */
    private void waitForMessage(int resId, Object... args) {
        String message = string(resId, args);
        waitFor(() -> message.equals(latestToast()) || latestDialog() != null && latestDialog().isShowing()
                && latestDialog().getContentView() != null && message.equals(latestDialog().getContentView().getText().toString()));
    }

    private void assertSignedIn(String email) {
        // A successful sign-in finishes the screen with RESULT_OK and stores a token whose
        // username is the email.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(email, app().preferences().getAccessToken2().getUsername());
    }

    private void enter(String input) {
        // Types into the showing dialog's input field and confirms it with the positive button.
        latestDialog().getInputEditText().setText(input);
        click(latestDialog(), DialogAction.POSITIVE);
    }

    @Test
    public void signUpThenSignIn() {
        open();
        // The toggle switches the form into sign-up mode, where the user name field is read; the
        // later run without the toggle signs in.
        b.btnToggle.performClick();
        b.etUserName.setText("Ann");
        submit("ann@example.com", "12345");
        // "12345" has five characters and is refused at once: the toast is checked without
        // waiting.
        assertEquals(string(R.string.pr_err_password_too_short), latestToast());
        submit("ann@example.com", "secret1");
        assertSignedIn("ann@example.com");
        PRUser user = app().userRepository().findOne(new BaseRealmSpecification.Builder<>(PRUser.class)
                .equalTo("email", "ann@example.com").build());
        assertEquals("Ann", user.getUserName());
        // Kept so the second sign-in can be shown to issue a different token.
        String token = token();

        open();
        b.btnToggle.performClick();
        b.etUserName.setText("Ann");
        submit("ann@example.com", "secret1");
        waitForMessage(R.string.pr_err_email_exists);

        open();
        submit("ann@example.com", "secret2");
        waitForMessage(R.string.pr_err_invalid_password);
        submit("nobody@example.com", "secret1");
        waitForMessage(R.string.pr_err_email_does_not_exist);
        submit("ann@example.com", "secret1");
        assertSignedIn("ann@example.com");
        assertNotEquals(token, token());
    }

    @Test
    public void findMyIdAndResetMyPassword() {
        signIn("cat@example.com", "Cat");
        // The phone is stored without hyphens, yet entering it with hyphens below still finds the
        // account.
        app().prApi().updateUser(token(), Map.of("phone", "01055556666")).blockingFirst();
        open();
        b.btnFindId.performClick();
        enter("010-5555-6666");
        waitForMessage(R.string.pr_find_id_result_with_value, "cat@example.com");
        b.btnFindId.performClick();
        enter("01000000000");
        waitForMessage(R.string.pr_err_phone_does_not_exist);

        b.etEmail.setText("nobody@example.com");
        b.btnInitPassword.performClick();
        // Confirms the password-reset dialog.
        click(latestDialog(), DialogAction.POSITIVE);
        waitForMessage(R.string.pr_err_email_does_not_exist);
        b.etEmail.setText("cat@example.com");
        b.btnInitPassword.performClick();
        click(latestDialog(), DialogAction.POSITIVE);
        waitForMessage(R.string.pr_init_password_done);
        // The test server's outbox holds, per email address, the password it sent; signing in with
        // it proves the reset took effect.
        submit("cat@example.com", server.outbox.get("cat@example.com"));
        assertSignedIn("cat@example.com");
    }
}
