/*
 * Replacement for BadgeView's QBadgeView, written for this app's callers: a red badge drawn
 * over the top-end corner of a target view.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The badge is a view placed in the overlay of the target's parent and kept over the target's
 * bounds, so the view hierarchy itself is left as it is.
 */
public class QBadgeView extends View implements Badge {

    private final float density;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();

    private View target;
    private String badgeText;
    private float offsetX;
    private float offsetY;

    private final OnLayoutChangeListener followTarget = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            layout(left, top, right, bottom);
        }
    };

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        offsetX = density;
        offsetY = density;
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Puts the badge over {@code targetView}, moving it off any target it was on before. */
    public Badge bindTarget(View targetView) {
        if (target != targetView) {
            if (target != null) {
                target.removeOnLayoutChangeListener(followTarget);
                ((ViewGroup) target.getParent()).getOverlay().remove(this);
            }
            target = targetView;
            ((ViewGroup) target.getParent()).getOverlay().add(this);
            target.addOnLayoutChangeListener(followTarget);
            layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        }
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? density : 1;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        invalidate();
        return this;
    }

    public String getBadgeText() {
        return badgeText;
    }

    /** Hides the badge; the animate flag is not used here, it always goes at once. */
    public void hide(boolean animate) {
        setBadgeText(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeText == null) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height = badgeText.isEmpty() ? 8 * density : textHeight + 4 * density;
        float width = Math.max(height, textPaint.measureText(badgeText) + 10 * density);
        float right = getWidth() - offsetX;
        badgeRect.set(right - width, offsetY, right, offsetY + height);
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        if (!badgeText.isEmpty()) {
            float baseline = badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(badgeText, badgeRect.centerX(), baseline, textPaint);
        }
    }
}
