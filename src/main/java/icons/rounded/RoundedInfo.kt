/*
 * Defines the rounded Info icon as a vector that is built lazily. The first read of
 * Icons.Rounded.Info draws a filled circle with an "i" cut out of it and stores the result in the
 * file-private _info. Every later read returns that same instance without rebuilding it.
 */
package icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.Rounded.Info: ImageVector
    get() {
        if (_info != null) {
            return _info!!
        }
        // The 24-by-24 viewport maps onto a 24dp default size, so one path unit equals one dp at
        // default size.
        _info = ImageVector.Builder(
            name = "Rounded.Info",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The fill is solid black and there is no stroke, so the stroke settings have no
            // visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer contour is a circle of radius 10 around (12, 12). For example, the
                // first relative reflective curve runs from (2, 12) to (12, 22), mirroring the
                // previous control point.
                moveTo(12.0f, 2.0f)
                curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                close()
                // The bar from y 11 to 17 and the square from (11, 7) to (13, 9) both run opposite
                // to the outer circle, so under NonZero filling they become holes.
                moveTo(12.0f, 17.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                verticalLineToRelative(-4.0f)
                curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                verticalLineToRelative(4.0f)
                curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                close()
                moveTo(13.0f, 9.0f)
                horizontalLineToRelative(-2.0f)
                lineTo(11.0f, 7.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.0f)
                close()
            }
        }.build()
        return _info!!
    }

/**
 * Cache that only the getter above reads and sets; it stays null until the first access.
 */
@Suppress("ObjectPropertyName")
private var _info: ImageVector? = null
