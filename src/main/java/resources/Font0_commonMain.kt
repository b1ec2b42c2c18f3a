@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/resources/"

// Every font name stands for the one font file kept here (a copy of the machine's DejaVu Serif Condensed).

internal val Res.font.antiss: FontResource by lazy {
  FontResource("font:antiss", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.font_family_bold: FontResource by lazy {
  FontResource("font:font_family_bold", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.font_family_regular: FontResource by lazy {
  FontResource("font:font_family_regular", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.font_label: FontResource by lazy {
  FontResource("font:font_label", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.font_level_number: FontResource by lazy {
  FontResource("font:font_level_number", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.numberFont: FontResource by lazy {
  FontResource("font:numberFont", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.storyFont: FontResource by lazy {
  FontResource("font:storyFont", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.time_font: FontResource by lazy {
  FontResource("font:time_font", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.timer_font: FontResource by lazy {
  FontResource("font:timer_font", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.font.titleFont: FontResource by lazy {
  FontResource("font:titleFont", setOf(ResourceItem(setOf(), "${MD}font/dejavu_serif_condensed.ttf", -1, -1)))
}
