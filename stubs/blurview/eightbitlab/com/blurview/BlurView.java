// Stand-in for BlurView (eightbitlab.com.blurview, not served by any registry): a FrameLayout that
// draws, under its children, a blurred copy of the part of a root view it covers (drawn at an
// eighth of the size, on the frame-clear drawable).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int SCALE = 8;
    private ViewGroup root;
    private RenderScriptBlur algorithm;
    private Drawable frameClear;
    private float radius = 16;
    private boolean drawingRoot;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur blur) {
        root = rootView;
        algorithm = blur;
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClear = drawable;
        return this;
    }

    public BlurView setBlurRadius(float blurRadius) {
        radius = blurRadius;
        return this;
    }

    /**
     * The snapshot is taken only when this view itself redraws, so changes in the root show only
     * after it is invalidated, unlike the library, which re-blurs from a pre-draw listener on the
     * root view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (root != null && !drawingRoot && getWidth() > 0 && getHeight() > 0) {
            Bitmap snapshot = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE),
                    Bitmap.Config.ARGB_8888);
            Canvas small = new Canvas(snapshot);
            int[] self = new int[2], from = new int[2];
            getLocationOnScreen(self);
            root.getLocationOnScreen(from);
            small.scale(1f / SCALE, 1f / SCALE);
            small.translate(from[0] - self[0], from[1] - self[1]);
            if (frameClear != null) {
                frameClear.setBounds(0, 0, root.getWidth(), root.getHeight());
                frameClear.draw(small);
            }
            drawingRoot = true;
            root.draw(small);
            drawingRoot = false;
            canvas.drawBitmap(algorithm.blur(snapshot, radius), null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        super.onDraw(canvas);
    }
}
