package com.torrimex.personalityrouter.android;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrofen.android.common.recyclerview.HSRecyclerViewStatus;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.di.components.AppComponent;
import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.server.PRServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the replacement server, which pr.api.url points to.
 * Each test starts a fresh app (empty store and preferences); the server lives per test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static PRServer server;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PRServer();
        System.setProperty("pr.api.url", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("pr.api.url");
    }

    /**
     * Closes the screens a test opened, so that their view models let go of shared listeners
     * (EventBus) before the next test.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        launched.clear();
    }

    protected static AppComponent app() {
        return PRApp.getAppComponent();
    }

    /** Runs the main looper until the condition holds: API answers arrive from another thread. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the list has loaded (its adapter no longer shows the loading row) and is laid out. */
    protected static RecyclerView loaded(RecyclerView list) {
        waitFor(() -> ((HSBaseAdapter<?, ?>) list.getAdapter()).getStatus() != HSRecyclerViewStatus.LOADING
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** Signs up and in through the app's API and keeps the token and the user, as sign-up does. */
    protected static PRUser signIn(String email, String userName) {
        PRApi api = app().prApi();
        api.signUp(email, userName, "pw-" + userName).blockingFirst();
        PRAccessToken2 token = api.signIn(email, "pw-" + userName).blockingFirst();
        app().preferences().setAccessToken2(token);
        PRUser user = api.getUser(token.toString()).blockingFirst();
        app().userRepository().update(user);
        return user;
    }

    protected static String token() {
        return app().preferences().getAccessToken2().toString();
    }

    protected static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        launched.add(controller);
        T activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the app last asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launchNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished activity's result back to the one that started it. */
    protected static void returnResult(Activity from, Activity to, Intent startedWith) {
        shadowOf(to).receiveResult(startedWith, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    protected static void click(MaterialDialog dialog, DialogAction action) {
        dialog.getActionButton(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String string(int resId, Object... args) {
        return RuntimeEnvironment.getApplication().getString(resId, args);
    }

    /** Every text shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Signs up another user through the API and returns that user's token. */
    protected static String otherUser(String name) {
        app().prApi().signUp(name + "@o.x", name, "pw-" + name).blockingFirst();
        return app().prApi().signIn(name + "@o.x", "pw-" + name).blockingFirst().toString();
    }

    /** The binding of the fragment that the activity's layout hosts as @id/fragment. */
    protected static <B extends ViewDataBinding> B fragmentBinding(AppCompatActivity activity) {
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getView());
    }

    /** The first view of the given type under the view, in layout order. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the layout tells its listener when a finger pulls the list down. */
    protected static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Taps the list dialog's item that has the given label. */
    protected static void choose(MaterialDialog dialog, String label) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < dialog.getItems().size(); i++) {
            if (dialog.getItems().get(i).toString().equals(label)) {
                dialog.getRecyclerView().findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }
}
