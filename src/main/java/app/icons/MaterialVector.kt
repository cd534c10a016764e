/*
 * Builds Compose icon vectors on a 24 by 24 canvas. materialVector creates the builder, runs the
 * caller's block, then builds the result. materialPath is called inside that block and adds one
 * path filled solid black with no stroke.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Serves as both the dp size and the viewport size, so path coordinates map one to one onto dp.
 */
@PublishedApi
internal const val defaultSize = 24f

fun materialVector(
    name: String,
    block: ImageVector.Builder.() -> ImageVector.Builder
): ImageVector = ImageVector.Builder(
    name,
    defaultSize.dp,
    defaultSize.dp,
    defaultSize,
    defaultSize
).block().build()

fun ImageVector.Builder.materialPath(
    fillAlpha: Float = 1f,
    strokeAlpha: Float = 1f,
    pathFillType: PathFillType = DefaultFillType,
    pathBuilder: PathBuilder.() -> Unit
) = addPath(
    pathData = PathBuilder().apply(pathBuilder).nodes,
    pathFillType = pathFillType,
    name = "",
    fill = SolidColor(Color.Black),
    stroke = null,
    strokeLineWidth = 1f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Miter,
    strokeLineMiter = 1f,
    fillAlpha = fillAlpha,
    strokeAlpha = strokeAlpha
)
