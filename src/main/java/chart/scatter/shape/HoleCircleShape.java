/*
 * Draws a ring whose outer diameter is the dataset's shape size around a hole of the dataset's
 * hole radius, then fills the hole with the hole color when one is set. A size of 0 or less
 * instead fills a plain circle of radius outerDiameter. The style, stroke width and color set here
 * remain on renderPaint afterwards.
 */
package chart.scatter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;

public class HoleCircleShape implements ShapeRenderer {

    @Override
    public void render(Canvas c, IScatterDataSet dataSet, Transformer trans, float x, float y, Paint renderPaint) {
        float outerRadius = dataSet.getScatterShapeSize();
        float outerDiameter = outerRadius / 2f;
        float holeRadiusPx = Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius());
        float holeDiameterPx = holeRadiusPx * 2f;
        // A stroke this wide, centered at hole radius plus half of it, covers exactly the band
        // from the hole edge to the outer edge. For size 20 and a 4 px hole radius, thickness is 6
        // and the stroke radius is 7, so the ring spans 4 to 10 px.
        float thickness = (outerRadius - holeDiameterPx) / 2f;
        float thicknessHalf = thickness / 2f;
        int holeColor = dataSet.getScatterShapeHoleColor();
        if (outerRadius > 0.0) {
            // draw the ring around the hole
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setStrokeWidth(thickness);
            c.drawCircle(x, y, holeRadiusPx + thicknessHalf, renderPaint);

            // fill the center with the supplied hole color (1122867 means no hole color)
            if (holeColor != 1122867) {
                renderPaint.setStyle(Paint.Style.FILL);
                renderPaint.setColor(holeColor);
                c.drawCircle(x, y, holeRadiusPx, renderPaint);
            }

        } else {
            renderPaint.setStyle(Paint.Style.FILL);
            c.drawCircle(x, y, outerDiameter, renderPaint);
        }
    }
}
