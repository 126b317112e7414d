/*
 * Drives the quiz screen through Robolectric by tapping option images and the previous and next
 * buttons, then reads the right and wrong counters, option texts, images and enabled states. Every
 * tap goes through click, which idles the main looper, so posted work, toasts and the interstitial
 * dialog have happened before the asserts run.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sdfhvbowqj.cod.cdx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.entity.DatiModel;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {

    /**
     * The type extra changes the questions: on type 0 option C is right for the first question,
     * and on type 1 option B is. The DatiModel's text becomes the top bar title.
     */
    private AskActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskActivity.class)
                .putExtra("type", type).putExtra("item", new DatiModel("常识问答"));
        return Robolectric.buildActivity(AskActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id Robolectric recorded for the drawable, which is how the selected and
     * normal option images are told apart.
     */
    private static int image(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void answersScoreAndMarkThenMoveOn() {
        AskActivity ask = start(0);
        assertEquals("常识问答", ask.topBar.getTitleView().getText().toString());
        click(ask.cbC);
        assertEquals("1", ask.update_right.getText().toString());
        assertEquals(R.mipmap.subject_item_double_sel, image(ask.cbC));
        assertFalse(ask.cbA.isEnabled());
        click(ask.findViewById(R.id.tvNext));
        assertEquals("A : 红色", ask.optionA.getText().toString());
        // A wrong pick counts once as wrong and marks the right option A with the selected image,
        // while the chosen B keeps the normal one.
        click(ask.cbB);
        assertEquals("1", ask.update_wrong.getText().toString());
        assertEquals(R.mipmap.subject_item_double_sel, image(ask.cbA));
        assertEquals(R.mipmap.subject_item_double_nor, image(ask.cbB));
    }

    @Test
    public void tipsAtTheEndsAndTheAdBeforeLeavingTheFifthQuestion() {
        AskActivity ask = start(0);
        click(ask.findViewById(R.id.tvPre));
        assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) click(ask.findViewById(R.id.tvNext));
        assertNull(ShadowDialog.getLatestDialog());
        // The fifth press of next, made from the fifth question, shows the dialog and leaves the
        // question unchanged until the dialog is dismissed. Only then does the sixth and last
        // question appear.
        click(ask.findViewById(R.id.tvNext));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals("A : 苹果", ask.optionA.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A : 12", ask.optionA.getText().toString());
        click(ask.findViewById(R.id.tvNext));
        assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void revisitedQuestionShowsItsAnswerWithoutScoringAgain() {
        AskActivity ask = start(1);
        // Going forward and back must restore the recorded answer: B stays marked and disabled,
        // and the counters stay at one right and none wrong.
        click(ask.cbB);
        click(ask.findViewById(R.id.tvNext));
        click(ask.findViewById(R.id.tvPre));
        assertEquals("1", ask.update_right.getText().toString());
        assertEquals("0", ask.update_wrong.getText().toString());
        assertEquals(R.mipmap.subject_item_double_sel, image(ask.cbB));
        assertFalse(ask.cbB.isEnabled());
    }

    @Test
    public void threeOptionQuestionHidesDAndMultiChoiceToggles() {
        AskActivity ask = start(0);
        for (int i = 0; i < 3; i++) click(ask.findViewById(R.id.tvNext));
        // The fourth question has three options, so both the D text and its image are gone; the
        // fifth question shows them again.
        assertEquals(View.GONE, ask.optionD.getVisibility());
        assertEquals(View.GONE, ask.cbD.getVisibility());
        click(ask.findViewById(R.id.tvNext));
        assertEquals(View.VISIBLE, ask.optionD.getVisibility());
        // On the fifth question a tap only toggles selection and image, without scoring or
        // disabling the other options.
        click(ask.cbA);
        assertTrue(ask.cbA.isSelected());
        assertEquals(R.mipmap.subject_item_double_sel, image(ask.cbA));
        click(ask.cbA);
        assertFalse(ask.cbA.isSelected());
        assertEquals(R.mipmap.subject_item_double_nor, image(ask.cbA));
        assertTrue(ask.cbC.isEnabled());
        assertEquals("0", ask.update_right.getText().toString());
    }
}
