/*
 * Paints a grid of stroked lines across its bounds, one cell per cellSize pixels. The constructors
 * chain downward: the context-only one reads the cell size from a dimension resource, the
 * two-argument one adds a default blue line color, and the full one falls back to a resource
 * stroke width when none is given. One Paint is built at construction and shared by draw, setAlpha
 * and setColorFilter.
 */
package app.leaderboard.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ilyin.secret_crate2.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class GridDrawable extends Drawable {
	public final Paint paint;
	public final Context context;
	public final int cellSize;
	public final int cellColor;
	public final float strokeWidth;

	/**
	 * @param ctx         Context used to acquire resources.
	 * @param cellSize    Size of cell in px.
	 * @param strokeWidth Custom stroke width in px.
	 * @param cellColor   Color for drawing cell lines.
	 */
	public GridDrawable(
		@NonNull Context ctx,
		int cellSize,
		@Nullable Float strokeWidth,
		@ColorInt int cellColor) {

		Intrinsics.checkNotNullParameter(ctx, "ctx");

		this.context = ctx;
		this.cellSize = cellSize;
		this.cellColor = cellColor;
		// A null stroke width means use the dimension resource, read as a whole number of pixels.
		this.strokeWidth = strokeWidth != null
			? strokeWidth
			: ctx.getResources().getDimensionPixelSize(R.dimen.cell_stroke_width);

		final Paint p = new Paint();
		p.setColor(this.cellColor);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(this.strokeWidth);
		this.paint = p;
	}

	/**
	 * @param ctx         Context used to acquire resources.
	 * @param cellSize    Size of cell in px.
	 */
	public GridDrawable(@NonNull Context ctx,
	                    int cellSize) {
		this(ctx, cellSize, null, ContextCompat.getColor(ctx, R.color.md_blue_100));
	}

	/**
	 * @param ctx Context used to acquire resources.
	 */
	public GridDrawable(@NonNull Context ctx) {
		this(ctx,
			ctx.getResources().getDimensionPixelSize(R.dimen.cell_size));
	}

	@Override
	public void draw(@NonNull Canvas c) {
		Intrinsics.checkNotNullParameter(c, "c");

		final int w = getBounds().width();
		final int h = getBounds().height();

		// Line counts round the bounds to the nearest number of cells; e.g. width 250 with cell
		// size 100 gives 2.5, which rounds to 3 columns.
		final int colCount = MathKt.roundToInt((float) w / cellSize);
		final int rowCount = MathKt.roundToInt((float) h / cellSize);

		for (int columnIndex : RangesKt.until(0, colCount)) {
			// Each vertical line sits at the right edge of its cell, (index + 1) * cellSize, so
			// none is drawn at x 0; with cell size 100 the lines fall at 100, 200, 300.
			final float columnX = (columnIndex + 1.0F) * cellSize;
			// Shifting by half the stroke width puts the whole stroke just before the grid
			// position; e.g. stroke 2 at x 100 covers 98 to 100.
			c.drawLine(
				columnX - strokeWidth / 2,
				0       - strokeWidth / 2,
				columnX - strokeWidth / 2,
				h,
				paint);
		}

		// Horizontal lines follow the same rule as the columns, placed at the bottom edge of each
		// row.
		for (int rowIndex : RangesKt.until(0, rowCount)) {
			final float rowY = (rowIndex + 1.0F) * cellSize;
			c.drawLine(
				0 - strokeWidth / 2,
				rowY - strokeWidth / 2,
				w,
				rowY - strokeWidth / 2,
				paint);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// Translucent because the lines cover only part of the bounds and the alpha can be
		// changed.
		return PixelFormat.TRANSLUCENT;
	}
}
