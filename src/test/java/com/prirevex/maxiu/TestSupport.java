package com.prirevex.maxiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevex.maxiu.activity.HandlerActivity;
import com.prirevex.maxiu.activity.HomePageActivity;
import com.prirevex.maxiu.activity.LoginActivity;
import com.prirevex.maxiu.activity.SplashActivity;
import com.prirevex.maxiu.util.MD5;

import com.prirevex.maxiu.network.retrofit.RetrofitHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.ApiServer;

/**
 * What the job tests share, as their base class: one stand-in API server for the test JVM, which the app reaches
 * through RetrofitHelper's base-URL setting, and members made on it as other phones make them;
 * waiting for answers that arrive on the main looper; finding views by their text, class or list
 * row; screenshots under target/screens.
 */
public class TestSupport {
    public static final String PASSWORD = "123456";
    private static ApiServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The job tests extend this class: each test starts logged out and closes its screens at the end. */
    @Before
    public void startLoggedOut() {
        loggedOut();
    }

    @After
    public void closeScreens() {
        close();
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /**
     * Each test starts logged out, as a fresh install does, with the app started from its launcher:
     * SplashActivity marks it as started and opens HandlerActivity. That start is taken off the
     * started-activity queues (one pair for the whole test, newest first, whichever activity's
     * shadow is asked), so that a wait on the queue sees only what the test starts; AppStartTest
     * builds SplashActivity again to follow it.
     */
    public static void loggedOut() {
        server();
        MyApp.isLogin = false;
        MyApp.MEMBERID = "0";
        MyApp.token = "";
        MyApp.id = 0;
        MyApp.nickName = "";
        MyApp.memberName = "";
        MyApp.memberAvatar = "";
        MyApp.signature = "";
        MyApp.memberSex = 0;
        SplashActivity splash = build(SplashActivity.class, null).setup().get();
        Intent handler = shadowOf(splash).getNextStartedActivity();
        shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(HandlerActivity.class.getName(), handler.getComponent().getClassName());
    }

    /**
     * Registers a member on the server as another phone would, with the code from the server's
     * SMS log; the password is PASSWORD.
     */
    public static void register(String phone, String nickName) {
        api("GET", "api/v1/code/1/" + phone, "");
        api("POST", "api/v1/member/register?memberName=" + phone + "&nickName=" + Uri.encode(nickName)
                + "&password=" + MD5.md5Decode(PASSWORD) + "&code=" + server().lastCode(phone), "");
    }

    /**
     * A member registered and logged in on another phone, for that member's own actions on the
     * server: {memberId, token, phone}.
     */
    public static String[] member(String phone, String nickName) {
        register(phone, nickName);
        JsonObject login = api("POST", "api/v1/member/login?memberName=" + phone + "&password=" + MD5.md5Decode(PASSWORD), "")
                .getAsJsonObject();
        return new String[] {login.get("memberId").getAsString(), login.get("token").getAsString(), phone};
    }

    /** Member from follows member to, as from's phone does it. */
    public static void follow(String[] from, String[] to) {
        api("POST", "api/v1/acFollowRecord/follow?followMemberId=" + from[0] + "&followedMemberId=" + to[0] + "&type=2", from[1]);
    }

    /** One request to the server, as another client makes it; returns obj, fails on an error. */
    public static JsonElement api(String method, String pathAndQuery, String token) {
        try {
            Request request = new Request.Builder().url(server().baseUrl() + pathAndQuery)
                    .header("authentication", token)
                    .method(method, method.equals("GET") ? null : RequestBody.create(null, new byte[0])).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
                assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
                return envelope.get("obj");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through LoginActivity, as the user does. */
    public static void login(String phone) {
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_edit)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor("login", login::isFinishing);
    }

    /** Runs the main looper until the condition holds; requests answer there from io threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Builds the activity that the given one started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return build(type, intent).setup().get();
    }

    /** The controller of a screen the test opens; close() destroys it when the test ends. */
    public static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller;
    }

    /**
     * Destroys the screens the test opened, newest first, as leaving the app does: their countdowns
     * and requests end with them, so that none answers into the next test's start.
     */
    public static void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).destroy();
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen, as HandlerActivity opens it. */
    public static HomePageActivity home() {
        return start(HomePageActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class));
    }

    /** The first view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root of this class (root itself included). */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (the RecyclerView child) holding the view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The same, in the activity's window. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Pages the list on as a finger does, to `rows` rows. The test has armed server().failNext with
     * `request`, the list's next-page request: the list scrolls to its end, so that the last row asks
     * for that page, which fails as a lost connection does and ends the list's loading; the load-more
     * row's retry asks again, and the list then scrolls on to its new last row. Fails unless that
     * row, `rows` - 1, is shown.
     */
    public static void pageOn(RecyclerView list, int rows, String... request) {
        waitFor("the failed page", () -> {
            scrollToEnd(list);
            return !server().failing(request) && !((BaseQuickAdapter<?, ?>) list.getAdapter()).isLoading();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.getAdapter().notifyItemChanged(list.getAdapter().getItemCount() - 1);
        waitFor("row " + (rows - 1), () -> {
            scrollToEnd(list);
            return list.findViewHolderForAdapterPosition(rows - 1) != null;
        });
    }

    private static void scrollToEnd(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The member's own dynamics, newest first, as the server lists them (first page). */
    public static JsonArray dynamics(String[] member) {
        return api("GET", "api/v1/article/getDynamicListPage?page=1&searchCode=me&memberId=" + member[0], member[1])
                .getAsJsonObject().getAsJsonArray("data");
    }

    /** The colour in the middle of each picture of the TextView's text, as it is drawn now. */
    public static List<Integer> pictures(TextView view) {
        List<Integer> colours = new ArrayList<>();
        Spanned text = (Spanned) view.getText();
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            Rect bounds = span.getDrawable().getBounds();
            Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
            span.getDrawable().draw(new Canvas(bitmap));
            colours.add(bitmap.getPixel(bounds.width() / 2, bounds.height() / 2));
        }
        return colours;
    }

    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Draws the activity (and a dialog over it) into target/screens/name.png. */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Runs the frame that lays out and draws what changed since the last one (a shown dialog too).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        root.jumpDrawablesToCurrentState();
        root.draw(canvas);
        View dialog = dialogView();
        // A Dialog made with an activity's context has no owner activity set; its context wraps it.
        Context owner = dialog == null ? null : ShadowDialog.getLatestDialog().getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        if (dialog != null && owner == activity) {
            canvas.drawARGB(96, 0, 0, 0);
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
