/*
 * Drives a cold start through the launcher path. The splash activity hands off to HandlerActivity,
 * where the test checks the countdown and the first-use consent dialog. Accepting the dialog
 * stores the first-use flag and opens HomePageActivity with its four tabs and seeded feed. A
 * second start of HandlerActivity then checks that the stored flag stops the dialog from showing
 * again, and that this start also leads to the main screen. Each step waits for the visible state
 * before it takes a screenshot, because these screens fill in asynchronously.
 */
package com.prirevex.maxiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prirevex.maxiu.activity.HandlerActivity;
import com.prirevex.maxiu.activity.HomePageActivity;
import com.prirevex.maxiu.activity.SplashActivity;
import com.prirevex.maxiu.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher does, follows each started screen and writes a PNG of each under
 * target/screens: splash countdown, first-use consent, the main screen with its feed. The README's
 * start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStartTest extends TestSupport {

    @Test
    public void launcherShowsSplashConsentThenTheMainScreenWithItsFeed() {
        SplashActivity splash = TestSupport.build(SplashActivity.class, null).setup().get();
        HandlerActivity handler = TestSupport.next(splash, HandlerActivity.class);
        TextView countdown = handler.findViewById(R.id.skip_num_tv);
        // The pattern accepts only 3, 2 or 1 followed by " S". The screenshot is therefore taken
        // only once the countdown shows one of those values.
        TestSupport.waitFor("countdown", () -> countdown.getText().toString().matches("[321] S"));
        TestSupport.screenshot(handler, "start-1-splash");

        TestSupport.waitFor("consent popup", () -> TestSupport.dialogView() != null);
        View popup = TestSupport.dialogView();
        String consent = ((TextView) popup.findViewById(R.id.content2)).getText().toString();
        assertTrue(consent, consent.contains("《用户协议》和《隐私条款》"));
        TestSupport.screenshot(handler, "start-2-consent");
        popup.findViewById(R.id.tv_confirm).performClick();
        // The value under isFirstUses goes from the default "0" to "1" on confirm. The second
        // start at the end of the test depends on this stored value.
        assertEquals("1", SPUtils.get(handler, "isFirstUses", "0"));

        HomePageActivity home = TestSupport.next(handler, HomePageActivity.class);
        TabLayout tabs = home.findViewById(R.id.main_tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("我的", tabs.getTabAt(3).getText().toString());
        TestSupport.waitFor("home feed", () -> TestSupport.withText(home.getWindow().getDecorView(), "三个高效学习的小方法") != null);
        TestSupport.screenshot(home, "start-3-home");

        // The reference to the consent dialog is kept so that the later assertSame can prove the
        // second start created no new dialog.
        Dialog consentDialog = ShadowDialog.getLatestDialog();
        HandlerActivity second = TestSupport.start(HandlerActivity.class, new Intent(home, HandlerActivity.class));
        TestSupport.waitFor("second start", () -> shadowOf(second).peekNextStartedActivity() != null);
        assertSame(consentDialog, ShadowDialog.getLatestDialog());
        assertNotNull(TestSupport.next(second, HomePageActivity.class));
    }
}
