/*
 * Shows an image URL, passed by start as the "item" extra. PaintView is a custom view for finger
 * drawing that collects every touch into one Path. A down starts a new sub-path at the touch
 * point, each move extends it with a straight segment, and every event redraws the view.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import tai.mengzhu.circle.ad.BaseAdActivity;

/**
 * Shows one piece of drawing material, the "item" extra, and lets a finger draw strokes over it.
 */
public class DrawActivity extends BaseAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("画画");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        Glide.with(this).load(getIntent().getStringExtra("item")).into((ImageView) findViewById(R.id.iv));
    }

    public static void start(Context context, String item) {
        context.startActivity(new Intent(context, DrawActivity.class).putExtra("item", item));
    }

    /**
     * Keeps every stroke of the finger in one path and draws it.
     */
    public static class PaintView extends View {
        /**
         * The path is never reset, so strokes pile up for the life of this view.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public PaintView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // This is 12 pixels and is not scaled by screen density.
            paint.setStrokeWidth(12);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Each ACTION_DOWN opens a separate sub-path, so a new stroke is not joined to the end
            // of the last one. Other actions such as ACTION_UP add no points but still redraw.
            if (event.getAction() == MotionEvent.ACTION_DOWN) path.moveTo(event.getX(), event.getY());
            else if (event.getAction() == MotionEvent.ACTION_MOVE) path.lineTo(event.getX(), event.getY());
            invalidate();
            // Returning true claims the gesture, so the following MOVE events reach this view.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
