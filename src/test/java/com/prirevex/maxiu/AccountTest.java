/*
 * Drives each account job through the real screens under Robolectric, against the server at the
 * configured base URL. Screens are reached as a user reaches them: from the login screen, from the
 * Mine tab of the main screen, or from settings under that tab. Each test clicks, types and
 * answers dialogs, then checks toasts, texts, MyApp's session fields, SharedPreferences and the
 * server's records. The helpers at the bottom share one main screen per test and read the SMS code
 * from the server. The HTTP log is checked so that passwords never appear in a logged request
 * line.
 */
package com.prirevex.maxiu;

import static com.prirevex.maxiu.TestSupport.PASSWORD;
import static com.prirevex.maxiu.TestSupport.find;
import static com.prirevex.maxiu.TestSupport.next;
import static com.prirevex.maxiu.TestSupport.screenshot;
import static com.prirevex.maxiu.TestSupport.text;
import static com.prirevex.maxiu.TestSupport.waitFor;
import static com.prirevex.maxiu.TestSupport.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.prirevex.maxiu.activity.AboutUsActivity;
import com.prirevex.maxiu.activity.BaozhangActivity;
import com.prirevex.maxiu.activity.FeedBackActivity;
import com.prirevex.maxiu.activity.HomePageActivity;
import com.prirevex.maxiu.activity.LoginActivity;
import com.prirevex.maxiu.activity.MineInfoActivity;
import com.prirevex.maxiu.activity.RegisterActivity;
import com.prirevex.maxiu.activity.SetActivity;
import com.prirevex.maxiu.activity.YinSiActivity;
import com.prirevex.maxiu.fragment.MineFragment;
import com.prirevex.maxiu.util.Contact;
import com.prirevex.maxiu.util.MD5;
import com.prirevex.maxiu.util.SPUtils;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * Account and settings jobs through the real screens against the stand-in server: register,
 * log in (and the session MyApp restores on the next start), forgot and change password, log out,
 * edit the profile, feedback, settings, user agreement, about us, privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AccountTest extends TestSupport {
    /**
     * Built lazily by fromMine and reused for the rest of the test, so later steps see the same
     * Mine tab.
     */
    private ActivityController<HomePageActivity> home;

    @Before
    public void setUp() {
        // Glide is a process-wide singleton; a new process would make it for this test's app.
        Glide.tearDown();
    }

    @Test
    public void registerWithSmsCodeFromLogin() {
        RegisterActivity register = fromLogin(R.id.register_tv, RegisterActivity.class);
        type(register, R.id.name_edit, "新来的小林");
        fill(register, "13960000001", PASSWORD, PASSWORD);
        // This toast comes from the get-code tap inside fill, before the registration request is
        // sent.
        assertEquals("短信已发送至您的手机，请注意查收", toast());
        // The register button is expected to be enabled only once the form has been filled.
        assertTrue(register.findViewById(R.id.register_btn).isEnabled());
        screenshot(register, "Account-J2-register");
        click(register, R.id.register_btn);
        waitFor("register", register::isFinishing);
        assertEquals("注册成功", toast());

        // Logging in afterwards shows that the server stored the nick name given at registration.
        TestSupport.login("13960000001");
        assertEquals("新来的小林", MyApp.nickName);
        passwordOnlyInBodies();
    }

    @Test
    public void registerMistakesShowTheirMessageAndRegisterNobody() {
        RegisterActivity register = fromLogin(R.id.register_tv, RegisterActivity.class);
        // Mismatched passwords must be caught on the screen itself, before any request.
        fill(register, "13960000002", PASSWORD, "654321");
        click(register, R.id.register_btn);
        assertEquals("两次密码输入不一致", toast());

        // Had the first try been sent (with the right code), the server would now answer "该手机号已注册".
        type(register, R.id.pwd_again_edit, PASSWORD);
        // The test expects the server to refuse this code, so the screen must stay open.
        type(register, R.id.code_edit, "000000");
        click(register, R.id.register_btn);
        waitFor("answer", () -> "验证码错误".equals(toast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void loginFromMineAndTheNextStartRestoresTheSession() {
        // The account is created directly, so only the login path runs through the screens.
        TestSupport.register("13960000003", "老用户");
        LoginActivity login = fromMine(R.id.head_rl, LoginActivity.class);
        type(login, R.id.phone_edit, "13960000003");
        type(login, R.id.pwd_edit, PASSWORD);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        screenshot(login, "Account-J3-login");
        click(login, R.id.login_btn);
        waitFor("login", login::isFinishing);
        assertEquals("登录成功", toast());
        // Pausing and resuming the main screen makes the Mine tab redraw its header after the
        // login screen finishes.
        home.pause().resume();
        assertEquals("老用户", text(mine(), R.id.name));
        // The follower counts arrive through a separate request, so the test waits for them
        // instead of reading them at once.
        waitFor("counts", () -> text(mine(), R.id.fans_num).equals("0"));
        screenshot(home.get(), "Account-J3-mine");

        // The session is captured before loggedOut, so that after the application's onCreate runs
        // again, the values it restores can be compared with these.
        String memberId = MyApp.MEMBERID, token = MyApp.token;
        TestSupport.loggedOut();
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(MyApp.isLogin);
        assertEquals(memberId, MyApp.MEMBERID);
        assertEquals(token, MyApp.token);
        assertEquals("老用户", MyApp.nickName);
        assertEquals("13960000003", MyApp.memberName);
    }

    @Test
    public void loginMistakesShowTheirMessageAndLogNobodyIn() {
        TestSupport.register("13960000004", "小错");
        // Opened directly, the way any screen that needs a login opens it.
        LoginActivity login = TestSupport.start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.phone_edit, "13960000004");
        type(login, R.id.pwd_edit, PASSWORD);
        click(login, R.id.login_btn);
        // With the agreement box unchecked, the screen refuses before sending anything.
        assertEquals("请阅读并同意用户协议", toast());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Only the password is wrong now, so the message must come from the server's answer.
        type(login, R.id.pwd_edit, "wrong1");
        click(login, R.id.login_btn);
        waitFor("answer", () -> "密码错误".equals(toast()));
        assertFalse(MyApp.isLogin);
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordFromLoginSetsANewOne() {
        TestSupport.register("13960000005", "忘了");
        // The forgotten-password link reuses the registration screen: the title changes and the
        // name field is hidden.
        RegisterActivity reset = fromLogin(R.id.forget_pwd_tv, RegisterActivity.class);
        assertEquals("忘记密码", text(reset, R.id.title_tv));
        assertEquals(View.GONE, reset.findViewById(R.id.name_edit).getVisibility());
        newPassword(reset, "13960000005", "Account-J4-forgot");
    }

    @Test
    public void changePasswordFromSettings() {
        TestSupport.register("13960000006", "改密码");
        TestSupport.login("13960000006");
        // Changing the password also runs on the registration screen, reached from settings this
        // time.
        RegisterActivity change = fromSettings(R.id.change_pass_rl, RegisterActivity.class);
        assertEquals("修改密码", text(change, R.id.title_tv));
        newPassword(change, "13960000006", "Account-J5-change");
    }

    @Test
    public void logoutFromSettingsAlsoForTheNextStart() {
        TestSupport.register("13960000007", "要走了");
        TestSupport.login("13960000007");
        SetActivity set = fromMine(R.id.set_rl, SetActivity.class);
        // Logging out asks for confirmation first; the session ends only when the dialog is
        // confirmed.
        click(set, R.id.login_out_btn);
        assertTrue(withText(TestSupport.dialogView(), "确定退出登录吗？") != null);
        screenshot(set, "Account-J6-logout");
        withText(TestSupport.dialogView(), "确定").performClick();
        assertTrue(set.isFinishing());
        assertFalse(MyApp.isLogin);
        home.pause().resume();
        // With nobody logged in, the Mine tab shows "--" in place of a name.
        assertEquals("--", text(mine(), R.id.name));

        // Running the application's onCreate again checks that the logout was saved, with member
        // id "0" meaning nobody is logged in.
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(MyApp.isLogin);
        assertEquals("0", MyApp.MEMBERID);
    }

    @Test
    public void editProfileAvatarNicknameSignatureSex() throws Exception {
        TestSupport.register("13960000008", "原名");
        TestSupport.login("13960000008");
        MineInfoActivity info = fromMine(R.id.head_rl, MineInfoActivity.class);
        assertEquals("原名", text(info, R.id.name));

        // A 64 by 64 PNG of one colour is written to the public pictures folder so that the picker
        // lists it among the images.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Account-avatar.png");
        picture.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F9AE0);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker needs these permissions before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.head_rl);
        MatisseActivity picker = next(info, MatisseActivity.class);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // The grid's items are compared with the file, and only the matching cell is clicked.
        for (int i = 0; i < grid.getCount(); i++) {
            if (picture.equals(grid.getItemAtPosition(i))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        // The done button reads 1/1 once one picture is chosen, out of a limit of one.
        withText(picker.getWindow().getDecorView(), "完成(1/1)").performClick();
        // Robolectric does not pass an activity's result back by itself, so the picker's result
        // code and intent are handed to the profile screen here.
        shadowOf(info).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // After the upload, the avatar URL points at the server's stored file.
        waitFor("avatar", () -> MyApp.memberAvatar.contains("/files/u"));
        // The downloaded bytes must equal the file's bytes, which shows the upload kept the
        // picture unchanged.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), new URL(MyApp.memberAvatar).openStream().readAllBytes());

        click(info, R.id.name_rl);
        find(TestSupport.dialogView(), EditText.class).setText("新名字");
        withText(TestSupport.dialogView(), "确定").performClick();
        waitFor("nickname", () -> text(info, R.id.name).equals("新名字"));
        click(info, R.id.signature_rl);
        find(TestSupport.dialogView(), EditText.class).setText("每天进步一点点");
        withText(TestSupport.dialogView(), "确定").performClick();
        waitFor("signature", () -> text(info, R.id.autograph).equals("每天进步一点点"));
        click(info, R.id.sex_rl);
        withText(TestSupport.dialogView(), "女").performClick();
        // Choosing 女 stores sex code 2.
        waitFor("sex", () -> MyApp.memberSex == 2);
        assertEquals("女", text(info, R.id.sex));
        screenshot(info, "Account-J42-profile");

        // A fresh login through the API returns the stored profile, so each edit is checked on the
        // server and not only on the screen.
        JsonObject profile = TestSupport.api("POST", "api/v1/member/login?memberName=13960000008&password=" + MD5.md5Decode(PASSWORD), "").getAsJsonObject();
        assertEquals("新名字", profile.get("nickName").getAsString());
        assertEquals("每天进步一点点", profile.get("signature").getAsString());
        assertEquals(2, profile.get("memberSex").getAsInt());
        assertEquals(MyApp.memberAvatar, profile.get("memberAvatar").getAsString());
        // The new nick name is also saved to SharedPreferences for the next start.
        assertEquals("新名字", SPUtils.get(info, Contact.NickName, ""));
    }

    @Test
    public void feedbackFromMine() {
        TestSupport.register("13960000009", "提意见");
        TestSupport.login("13960000009");
        FeedBackActivity feedback = fromMine(R.id.feedback_rl, FeedBackActivity.class);
        click(feedback, R.id.commit_btn);
        // An empty feedback is refused on the screen.
        assertEquals("反馈内容不能为空", toast());
        type(feedback, R.id.edit, "希望增加夜间模式");
        screenshot(feedback, "Account-J45-feedback");
        // The count taken before sending is the index at which the new record must appear.
        int before = TestSupport.server().feedback().size();
        click(feedback, R.id.commit_btn);
        waitFor("feedback", feedback::isFinishing);
        assertEquals("反馈成功", toast());
        String[] sent = TestSupport.server().feedback().get(before);
        // The server keeps each feedback as the member id together with the text.
        assertArrayEquals(new String[]{MyApp.MEMBERID, "希望增加夜间模式"}, sent);
    }

    @Test
    public void settingsShowCacheSizeClearItAndTheServicePhone() throws Exception {
        // A 2048-byte file in Glide's disk cache folder adds 2 KB to the size that settings shows.
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cached.0");
        Files.write(cached.toPath(), new byte[2048]);
        SetActivity set = fromMine(R.id.set_rl, SetActivity.class);
        // The main screen's images are in Glide's disk cache too, besides this file.
        assertNotEquals("0KB", text(set, R.id.clean_tv));
        // No one is logged in during this test, so the logout button stays hidden.
        assertEquals(View.GONE, set.findViewById(R.id.login_out_btn).getVisibility());
        // The service phone number comes from the server, so the test waits for it.
        waitFor("service phone", () -> text(set, R.id.tel).equals("400-000-0000"));
        screenshot(set, "Account-J46-settings");
        click(set, R.id.clean_rl);
        // The size label reads 0KB at once, but GlideCacheUtil clears the disk cache on a
        // background thread, so the file's removal is awaited.
        assertEquals("0KB", text(set, R.id.clean_tv));
        waitFor("disk cache cleared", () -> !cached.exists());
    }

    @Test
    public void userAgreementFromLogin() {
        BaozhangActivity agreement = fromLogin(R.id.yhxy, BaozhangActivity.class);
        // The agreement text arrives from the server, so the test waits for its first rule to
        // appear.
        waitFor("agreement", () -> text(agreement, R.id.content_tv).contains("1. 请文明发言，尊重他人。"));
        screenshot(agreement, "Account-J47-agreement");
    }

    @Test
    public void aboutUsFromMine() {
        AboutUsActivity about = fromMine(R.id.about_us_rl, AboutUsActivity.class);
        waitFor("about", () -> text(about, R.id.company).equals("本地社区（替身服务）"));
        assertTrue(text(about, R.id.content).contains("这是一个分享成长、学习与生活的社区。"));
        screenshot(about, "Account-J48-about");
    }

    @Test
    public void privacyPolicyFromSettings() {
        YinSiActivity privacy = fromSettings(R.id.yszc_rl, YinSiActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.title));
        waitFor("policy", () -> text(privacy, R.id.content_tv).contains("我们只保存提供服务所需的信息"));
        screenshot(privacy, "Account-J49-privacy");
    }

    /** Opens the login screen (as any login gate does) and taps one of its links. */
    private static <T extends Activity> T fromLogin(int link, Class<T> type) {
        // Each call starts a new login screen, so every link is tapped from a fresh state.
        LoginActivity login = TestSupport.start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        click(login, link);
        return next(login, type);
    }

    /** Taps a row of the 我的 tab on the main screen. */
    private <T extends Activity> T fromMine(int row, Class<T> type) {
        if (home == null) {
            // Tab index 3 is taken to be the Mine tab; mine() fails if no MineFragment is found.
            home = TestSupport.build(HomePageActivity.class, null).setup();
            ((TabLayout) home.get().findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        }
        // The row is clicked on the fragment's view, and next then returns the screen that the
        // main activity started.
        mine().findViewById(row).performClick();
        return next(home.get(), type);
    }

    /** Mine tab → 设置, then a row there. */
    private <T extends Activity> T fromSettings(int row, Class<T> type) {
        SetActivity set = fromMine(R.id.set_rl, SetActivity.class);
        click(set, row);
        return next(set, type);
    }

    private View mine() {
        // The Mine tab is found by its fragment type rather than by its position.
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Phone, 获取验证码 (the code comes from the server's SMS log), then the two passwords. */
    private static void fill(RegisterActivity screen, String phone, String password, String again) {
        type(screen, R.id.phone_edit, phone);
        click(screen, R.id.get_code_tv);
        // The button turning into a countdown shows that the code request succeeded.
        waitFor("code sent", () -> text(screen, R.id.get_code_tv).endsWith("s后重新获取"));
        // The code is read from the server's SMS log, the same code that a real phone would
        // receive.
        type(screen, R.id.code_edit, TestSupport.server().lastCode(phone));
        type(screen, R.id.pwd_edit, password);
        type(screen, R.id.pwd_again_edit, again);
    }

    /** Sets the password 654321 by SMS code; the server then takes it at login. */
    private static void newPassword(RegisterActivity screen, String phone, String shot) {
        // The same helper serves both the forgotten-password and the change-password screens.
        fill(screen, phone, "654321", "654321");
        screenshot(screen, shot);
        click(screen, R.id.register_btn);
        waitFor("new password", screen::isFinishing);
        assertEquals("修改成功", toast());
        passwordOnlyInBodies();
        // Logs in through the API with the MD5 of the new password.
        TestSupport.api("POST", "api/v1/member/login?memberName=" + phone + "&password=" + MD5.md5Decode("654321"), "");
    }

    /** Register, login and reset send the password in the request body: no logged request line holds it. */
    private static void passwordOnlyInBodies() {
        // At least one POST line must be logged; otherwise the check below would pass on an empty
        // log.
        assertTrue(ShadowLog.getLogsForTag("HttpLogInfo").stream().anyMatch(l -> l.msg.startsWith("--> POST")));
        // OkHttp's logger starts each request line with "-->", so a password sent as a query
        // parameter would show up here.
        assertTrue(ShadowLog.getLogsForTag("HttpLogInfo").stream()
                .noneMatch(l -> l.msg.startsWith("-->") && l.msg.contains("password=")));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String toast() {
        // Only the most recent toast is read, so each check must follow the action that shows it.
        return ShadowToast.getTextOfLatestToast();
    }
}
