/*
 * Draws a square frame whose outer side is the dataset's shape size around a square hole that
 * reaches the hole radius from the center. It then fills the hole with the hole color when one is
 * set. A size of 0 or less instead fills a square reaching outerDiameter on each side of the
 * point. The style, stroke width and color remain changed on renderPaint.
 */
package chart.scatter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;

public class HoleSquareShape implements ShapeRenderer {

    @Override
    public void render(Canvas c, IScatterDataSet dataSet, Transformer trans, float x, float y, Paint renderPaint) {
        float outerRadius = dataSet.getScatterShapeSize();
        float outerDiameter = outerRadius / 2f;
        float holeRadiusPx = Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius());
        float holeDiameterPx = holeRadiusPx * 2f;
        float thickness = (outerRadius - holeDiameterPx) / 2f;
        float thicknessHalf = thickness / 2f;
        int holeColor = dataSet.getScatterShapeHoleColor();
        if (outerRadius > 0.0) {
            // draw the frame around the hole
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setStrokeWidth(thickness);
            // The outline sits half a thickness outside the hole, so the stroke covers the hole
            // edge to the outer edge. For size 20 and a 4 px hole radius, the 6-wide stroke is
            // centered 7 from the point and spans 4 to 10.
            c.drawRect(x - holeRadiusPx - thicknessHalf, y - holeRadiusPx - thicknessHalf, x + holeRadiusPx + thicknessHalf, y + holeRadiusPx + thicknessHalf, renderPaint);

            // fill the center with the supplied hole color (1122867 means no hole color)
            if (holeColor != 1122867) {
                renderPaint.setStyle(Paint.Style.FILL);
                renderPaint.setColor(holeColor);
                c.drawRect(x - holeRadiusPx, y - holeRadiusPx, x + holeRadiusPx, y + holeRadiusPx, renderPaint);
            }

        } else {
            renderPaint.setStyle(Paint.Style.FILL);
            c.drawRect( x - outerDiameter, y - outerDiameter, x + outerDiameter, y + outerDiameter, renderPaint );
        }
    }
}
