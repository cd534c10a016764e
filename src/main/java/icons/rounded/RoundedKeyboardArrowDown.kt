/*
 * Builds the rounded KeyboardArrowDown icon as one filled chevron on first access, caches it in
 * the file-private _keyboardArrowDown, and returns the cached vector on every later read.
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

public val Icons.Rounded.KeyboardArrowDown: ImageVector
    get() {
        if (_keyboardArrowDown != null) {
            return _keyboardArrowDown!!
        }
        _keyboardArrowDown = ImageVector.Builder(
            name = "Rounded.KeyboardArrowDown",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // A single filled contour with no stroke, drawn in a 24-unit viewport at 24dp.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Traces a downward chevron whose inner tip is (12, 13.17). The relative line of
                // (3.88, -3.88) reaches (15.88, 9.29), and rounded ends turn the path down to an
                // outer edge between (11.29, 15.29) and (12.7, 15.29). The last curve returns from
                // (6.7, 9.29) to the start at (8.12, 9.29).
                moveTo(8.12f, 9.29f)
                lineTo(12.0f, 13.17f)
                lineToRelative(3.88f, -3.88f)
                curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                lineToRelative(-4.59f, 4.59f)
                curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                lineTo(6.7f, 10.7f)
                curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                curveToRelative(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f)
                close()
            }
        }.build()
        return _keyboardArrowDown!!
    }

/**
 * Backing cache for the getter, null until the icon is first requested.
 */
@Suppress("ObjectPropertyName")
private var _keyboardArrowDown: ImageVector? = null
