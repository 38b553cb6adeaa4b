/*
 * getSize and draw measure with the same paint and separator, so the space that layout keeps
 * matches what is painted.
 */
package app.cardform;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws the character it covers followed by a slash, so "1225" with the span on its second
 * character reads "12/25" while the text stays four digits.
 */
public final class PaddingSpan extends ReplacementSpan {

    private static final String SEPARATOR = "/";

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // When metrics are asked for, the paint's own metrics fill them, so the line keeps the
        // height of plain text.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end) + paint.measureText(SEPARATOR));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
        // The slash starts right after the covered text's width, the same sum that getSize
        // reported.
        canvas.drawText(SEPARATOR, x + paint.measureText(text, start, end), y, paint);
    }
}
