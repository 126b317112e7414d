/*
 * Covers the watercolor material list through to drawing, the ranking list through to an article,
 * and the repository's paging. Screens are built with Robolectric from explicit intents. The
 * intent each tap starts is read from the shadow activity and then used to build the next screen,
 * so the extras are checked as the next screen receives them.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Path;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sdfhvbowqj.cod.cdx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import tai.mengzhu.circle.entity.ManHuaModel;
import tai.mengzhu.circle.entity.SuCaiMomdel;
import tai.mengzhu.circle.util.WallpaperRepository;

@RunWith(RobolectricTestRunner.class)
public class MaterialAndComicTest {

    @Test
    public void drawButtonOpensTheMaterialAndAFingerDraws() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("type", "2")).setup().get();
        // Idles the main looper so that work the screen posts during setup has run before its
        // title and rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("水彩绘画", home.topBar.getTitleView().getText().toString());
        assertEquals(SuCaiMomdel.getData3().size(), home.rv.getAdapter().getItemCount());
        // Row 1 lines up with data entry 1 only while the list is unscrolled.
        home.rv.getChildAt(1).findViewById(R.id.draw_btn).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(SuCaiMomdel.getData3().get(1), opened.getStringExtra("item"));

        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, opened).setup().get();
        View paint = draw.findViewById(R.id.paint);
        // The stroke path is private, so reflection reads it; field.get throws unless the view
        // with id paint is a PaintView.
        Field field = DrawActivity.PaintView.class.getDeclaredField("path");
        field.setAccessible(true);
        assertTrue(((Path) field.get(paint)).isEmpty());
        long now = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down at 10,10 followed by a move to 80,90 must leave the path non-empty.
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 80, 90, 0));
        assertFalse(((Path) field.get(paint)).isEmpty());
    }

    @Test
    public void comicTapOpensItsDetail() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("排行", more.topBar.getTitleView().getText().toString());
        assertEquals(3, more.content.getAdapter().getItemCount());
        more.content.getChildAt(2).performClick();
        Intent opened = shadowOf(more).getNextStartedActivity();
        ManHuaModel comic = (ManHuaModel) opened.getSerializableExtra("model");
        assertEquals("热血", comic.keyword);
        assertEquals("剑之誓约", comic.title);

        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, opened).setup().get();
        assertEquals(comic.text, ((TextView) detail.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void loadPagePagesAndKnowsNoOtherKeyword() {
        // Page 1 of size 2 for this keyword holds a single comic and page 2 holds none. An unknown
        // keyword gives an empty list rather than an error.
        List<ManHuaModel> second = WallpaperRepository.loadPage("恋爱", 1, 2);
        assertEquals(1, second.size());
        assertEquals("夏日来信", second.get(0).title);
        assertTrue(WallpaperRepository.loadPage("恋爱", 2, 2).isEmpty());
        assertTrue(WallpaperRepository.loadPage("未知", 0, 20).isEmpty());
    }
}
