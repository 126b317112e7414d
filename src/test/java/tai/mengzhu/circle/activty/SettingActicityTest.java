/*
 * Checks three things on the settings screen: the recommendation toggle, which must survive into a
 * new instance of the screen; the screens its rows open, with their type extras; and the feedback
 * form's refusal of blank input.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sdfhvbowqj.cod.cdx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActicityTest {

    private static int icon(SettingActicity setting) {
        return shadowOf(setting.qib_user_notice.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks a row, idles the main looper and takes the intent that click started. Taking the
     * intent consumes it, so each call sees only its own click.
     */
    private static Intent opens(SettingActicity setting, int id) {
        setting.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(setting).getNextStartedActivity();
    }

    @Test
    public void toggleIsKeptAndEachRowOpensItsScreen() {
        SettingActicity setting = Robolectric.setupActivity(SettingActicity.class);
        assertEquals(1, setting.fl.getChildCount());
        assertEquals(R.mipmap.icon_set_notice_open, icon(setting));
        setting.qib_user_notice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A freshly set up screen shows the closed icon, so the choice is stored outside the
        // activity instance.
        assertEquals(R.mipmap.icon_set_notice_close, icon(Robolectric.setupActivity(SettingActicity.class)));

        assertEquals(FeedbackActivity.class.getName(), opens(setting, R.id.feedback).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), opens(setting, R.id.layoutAbout).getComponent().getClassName());
        // Policy opens PrivacyActivity with type 1, and the privacy row carries type 0. The
        // default of -1 exposes a missing extra.
        Intent policy = opens(setting, R.id.policy);
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1, policy.getIntExtra("type", -1));
        assertEquals(0, opens(setting, R.id.layoutPrivacy).getIntExtra("type", -1));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et)).setText("  ");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
