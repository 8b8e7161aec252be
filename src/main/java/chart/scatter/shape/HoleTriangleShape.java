/*
 * Draws an upward triangle, one shape size wide and tall and centered on (x, y), with a triangular
 * hole cut out. It then fills the hole with the hole color when one is set. One Path is reused and
 * reset after each drawing, so it holds nothing between calls, and renderPaint is left with FILL
 * style.
 */
package chart.scatter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;

public class HoleTriangleShape implements ShapeRenderer {

    /**
     * Path reused for drawing the shape
     */
    protected Path path = new Path();

    @Override
    public void render(Canvas c, IScatterDataSet dataSet, Transformer trans, float x, float y, Paint renderPaint) {
        float shapeSize = dataSet.getScatterShapeSize();
        float shapeHalf = shapeSize / 2f;
        float holeRadiusPx = Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius());
        float thickness = (shapeSize - holeRadiusPx * 2f) / 2f;
        int holeColor = dataSet.getScatterShapeHoleColor();

        // create the triangle path
        renderPaint.setStyle(Paint.Style.FILL);
        Path mPath = path;
        mPath.reset();
        mPath.moveTo(x, y - shapeHalf);
        mPath.lineTo(x + shapeHalf, y + shapeHalf);
        mPath.lineTo(x - shapeHalf, y + shapeHalf);

        // With a size of 0 or less, only the outer triangle is closed and filled.
        if (shapeSize > 0.0) {
            mPath.lineTo(x, y - shapeHalf);
            // The inner triangle, inset by thickness on each coordinate, is traced opposite to the
            // outer one, so Path's default winding fill leaves it empty. For size 20 and a 4 px
            // hole radius, thickness is 6 and the hole runs from (x−4, y+4) to (x+4, y+4) up to
            // (x, y−4).
            mPath.moveTo(x - shapeHalf + thickness, y + shapeHalf - thickness);
            mPath.lineTo(x + shapeHalf - thickness, y + shapeHalf - thickness);
            mPath.lineTo(x, y - shapeHalf + thickness);
            mPath.lineTo(x - shapeHalf + thickness, y + shapeHalf - thickness);
        }

        mPath.close();

        c.drawPath(mPath, renderPaint);
        mPath.reset();

        // 1122867 means no hole color
        if (shapeSize > 0.0 && holeColor != 1122867) {
            renderPaint.setColor(holeColor);
            mPath.moveTo(x, y - shapeHalf + thickness);
            mPath.lineTo(x + shapeHalf - thickness, y + shapeHalf - thickness);
            mPath.lineTo(x - shapeHalf + thickness, y + shapeHalf - thickness);
            mPath.close();
            c.drawPath(mPath, renderPaint);
            mPath.reset();
        }
    }
}
