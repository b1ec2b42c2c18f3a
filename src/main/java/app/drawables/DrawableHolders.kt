@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.readResourceBytes

// The holders that the drawable accessors of this package read (the compose resources generator
// writes them beside the accessors): each entry is the drawable of the accessor that reads it, a
// file under composeResources/chatbird.shared.generated.resources/ on the class path.

public object Res {
  public object drawable

  public object DrawableGroup

  public object ResourceAccessor

  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/chatbird.shared.generated.resources/" + path)
}

public object DrawableRegistry {
  val drawableEntry01: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry01", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry01.png", -1, -1))) }

  val drawableEntry02: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry02", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry02.png", -1, -1))) }

  val drawableEntry03: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry03", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry03.png", -1, -1))) }

  val drawableEntry04: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry04", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry04.png", -1, -1))) }

  val drawableEntry05: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry05", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry05.png", -1, -1))) }

  val drawableEntry06: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry06", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry06.png", -1, -1))) }

  val drawableEntry07: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry07", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry07.png", -1, -1))) }

  val drawableEntry08: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry08", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry08.png", -1, -1))) }

  val drawableEntry09: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry09", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry09.png", -1, -1))) }

  val drawableEntry10: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry10", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry10.png", -1, -1))) }

  val drawableEntry11: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry11", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry11.png", -1, -1))) }

  val drawableEntry12: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry12", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry12.png", -1, -1))) }

  val drawableEntry13: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry13", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry13.png", -1, -1))) }

  val drawableEntry14: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry14", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry14.png", -1, -1))) }

  val drawableEntry15: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry15", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry15.png", -1, -1))) }

  val drawableEntry16: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry16", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry16.png", -1, -1))) }

  val drawableEntry17: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry17", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry17.png", -1, -1))) }

  val drawableEntry18: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry18", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry18.png", -1, -1))) }

  val drawableEntry19: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry19", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry19.png", -1, -1))) }

  val drawableEntry20: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry20", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry20.png", -1, -1))) }

  val drawableEntry21: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry21", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry21.png", -1, -1))) }

  val drawableEntry22: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry22", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry22.png", -1, -1))) }

  val drawableEntry23: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry23", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry23.png", -1, -1))) }

  val drawableEntry24: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry24", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry24.png", -1, -1))) }

  val drawableEntry25: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry25", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry25.png", -1, -1))) }

  val drawableEntry26: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry26", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry26.png", -1, -1))) }

  val drawableEntry27: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry27", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry27.png", -1, -1))) }

  val drawableEntry28: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry28", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry28.png", -1, -1))) }

  val drawableEntry29: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry29", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry29.png", -1, -1))) }

  val drawableEntry30: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry30", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry30.png", -1, -1))) }

  val drawableEntry31: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry31", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry31.png", -1, -1))) }

  val drawableEntry32: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry32", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry32.png", -1, -1))) }

  val drawableEntry33: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry33", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry33.png", -1, -1))) }

  val drawableEntry34: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry34", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry34.png", -1, -1))) }

  val drawableEntry35: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry35", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry35.png", -1, -1))) }

  val drawableEntry36: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry36", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry36.png", -1, -1))) }

  val drawableEntry37: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry37", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry37.png", -1, -1))) }

  val drawableEntry38: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry38", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry38.png", -1, -1))) }

  val drawableEntry39: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry39", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry39.png", -1, -1))) }

  val drawableEntry40: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry40", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry40.png", -1, -1))) }

  val drawableEntry41: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry41", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry41.png", -1, -1))) }

  val drawableEntry42: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry42", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry42.png", -1, -1))) }

  val drawableEntry43: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry43", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry43.png", -1, -1))) }

  val drawableEntry44: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry44", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry44.png", -1, -1))) }

  val drawableEntry45: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry45", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry45.png", -1, -1))) }

  val drawableEntry46: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry46", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry46.png", -1, -1))) }

  val drawableEntry47: DrawableResource by lazy { DrawableResource("drawable:compose_drawable_entry47", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_entry47.png", -1, -1))) }

  fun sharedDrawable01(): DrawableResource = DrawableResource("drawable:compose_shared_drawable01", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable01.png", -1, -1)))

  fun sharedDrawable02(): DrawableResource = DrawableResource("drawable:compose_shared_drawable02", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable02.png", -1, -1)))

  fun sharedDrawable03(): DrawableResource = DrawableResource("drawable:compose_shared_drawable03", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable03.png", -1, -1)))

  fun sharedDrawable04(): DrawableResource = DrawableResource("drawable:compose_shared_drawable04", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable04.png", -1, -1)))

  fun sharedDrawable05(): DrawableResource = DrawableResource("drawable:compose_shared_drawable05", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable05.png", -1, -1)))

  fun sharedDrawable06(): DrawableResource = DrawableResource("drawable:compose_shared_drawable06", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable06.png", -1, -1)))

  fun sharedDrawable07(): DrawableResource = DrawableResource("drawable:compose_shared_drawable07", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable07.png", -1, -1)))

  fun sharedDrawable08(): DrawableResource = DrawableResource("drawable:compose_shared_drawable08", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable08.png", -1, -1)))

  fun sharedDrawable09(): DrawableResource = DrawableResource("drawable:compose_shared_drawable09", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable09.png", -1, -1)))

  fun sharedDrawable10(): DrawableResource = DrawableResource("drawable:compose_shared_drawable10", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable10.png", -1, -1)))

  fun sharedDrawable11(): DrawableResource = DrawableResource("drawable:compose_shared_drawable11", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable11.png", -1, -1)))

  fun sharedDrawable12(): DrawableResource = DrawableResource("drawable:compose_shared_drawable12", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable12.png", -1, -1)))

  fun sharedDrawable13(): DrawableResource = DrawableResource("drawable:compose_shared_drawable13", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable13.png", -1, -1)))

  fun sharedDrawable14(): DrawableResource = DrawableResource("drawable:compose_shared_drawable14", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable14.png", -1, -1)))

  fun sharedDrawable15(): DrawableResource = DrawableResource("drawable:compose_shared_drawable15", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable15.png", -1, -1)))

  fun sharedDrawable16(): DrawableResource = DrawableResource("drawable:compose_shared_drawable16", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable16.png", -1, -1)))

  fun sharedDrawable17(): DrawableResource = DrawableResource("drawable:compose_shared_drawable17", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable17.png", -1, -1)))

  fun sharedDrawable18(): DrawableResource = DrawableResource("drawable:compose_shared_drawable18", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable18.png", -1, -1)))

  fun sharedDrawable19(): DrawableResource = DrawableResource("drawable:compose_shared_drawable19", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable19.png", -1, -1)))

  fun sharedDrawable20(): DrawableResource = DrawableResource("drawable:compose_shared_drawable20", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable20.png", -1, -1)))

  fun sharedDrawable21(): DrawableResource = DrawableResource("drawable:compose_shared_drawable21", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable21.png", -1, -1)))

  fun sharedDrawable22(): DrawableResource = DrawableResource("drawable:compose_shared_drawable22", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable22.png", -1, -1)))

  fun sharedDrawable23(): DrawableResource = DrawableResource("drawable:compose_shared_drawable23", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable23.png", -1, -1)))

  fun sharedDrawable24(): DrawableResource = DrawableResource("drawable:compose_shared_drawable24", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable24.png", -1, -1)))

  fun sharedDrawable25(): DrawableResource = DrawableResource("drawable:compose_shared_drawable25", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable25.png", -1, -1)))

  fun sharedDrawable26(): DrawableResource = DrawableResource("drawable:compose_shared_drawable26", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable26.png", -1, -1)))

  fun sharedDrawable27(): DrawableResource = DrawableResource("drawable:compose_shared_drawable27", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable27.png", -1, -1)))

  fun sharedDrawable28(): DrawableResource = DrawableResource("drawable:compose_shared_drawable28", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable28.png", -1, -1)))

  fun sharedDrawable29(): DrawableResource = DrawableResource("drawable:compose_shared_drawable29", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable29.png", -1, -1)))

  fun sharedDrawable30(): DrawableResource = DrawableResource("drawable:compose_shared_drawable30", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable30.png", -1, -1)))

  fun sharedDrawable31(): DrawableResource = DrawableResource("drawable:compose_shared_drawable31", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable31.png", -1, -1)))

  fun sharedDrawable32(): DrawableResource = DrawableResource("drawable:compose_shared_drawable32", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable32.png", -1, -1)))

  fun sharedDrawable33(): DrawableResource = DrawableResource("drawable:compose_shared_drawable33", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable33.png", -1, -1)))

  fun sharedDrawable34(): DrawableResource = DrawableResource("drawable:compose_shared_drawable34", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable34.png", -1, -1)))

  fun sharedDrawable35(): DrawableResource = DrawableResource("drawable:compose_shared_drawable35", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable35.png", -1, -1)))

  fun sharedDrawable36(): DrawableResource = DrawableResource("drawable:compose_shared_drawable36", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable36.png", -1, -1)))

  fun sharedDrawable37(): DrawableResource = DrawableResource("drawable:compose_shared_drawable37", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable37.png", -1, -1)))

  fun sharedDrawable38(): DrawableResource = DrawableResource("drawable:compose_shared_drawable38", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable38.png", -1, -1)))

  fun sharedDrawable39(): DrawableResource = DrawableResource("drawable:compose_shared_drawable39", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable39.png", -1, -1)))

  fun sharedDrawable40(): DrawableResource = DrawableResource("drawable:compose_shared_drawable40", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable40.png", -1, -1)))

  fun sharedDrawable41(): DrawableResource = DrawableResource("drawable:compose_shared_drawable41", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable41.png", -1, -1)))

  fun sharedDrawable42(): DrawableResource = DrawableResource("drawable:compose_shared_drawable42", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable42.png", -1, -1)))

  fun sharedDrawable43(): DrawableResource = DrawableResource("drawable:compose_shared_drawable43", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable43.png", -1, -1)))

  fun sharedDrawable44(): DrawableResource = DrawableResource("drawable:compose_shared_drawable44", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable44.png", -1, -1)))

  fun sharedDrawable45(): DrawableResource = DrawableResource("drawable:compose_shared_drawable45", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable45.png", -1, -1)))

  fun sharedDrawable46(): DrawableResource = DrawableResource("drawable:compose_shared_drawable46", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable46.png", -1, -1)))

  fun sharedDrawable47(): DrawableResource = DrawableResource("drawable:compose_shared_drawable47", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable47.png", -1, -1)))

  fun sharedDrawable48(): DrawableResource = DrawableResource("drawable:compose_shared_drawable48", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable48.png", -1, -1)))

  fun sharedDrawable49(): DrawableResource = DrawableResource("drawable:compose_shared_drawable49", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable49.png", -1, -1)))

  fun sharedDrawable50(): DrawableResource = DrawableResource("drawable:compose_shared_drawable50", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_shared_drawable50.png", -1, -1)))
}

public object DrawableHolder {
  val accompanySleepTitleIcon: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_sleep_title_icon_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_title_icon_resource.png", -1, -1))) }

  val accompanySleepTitleLine: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_sleep_title_line_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_title_line_resource.png", -1, -1))) }

  val accompanyStudyIcon: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_icon_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_icon_resource.png", -1, -1))) }

  val accompanyStudyTime000: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time000_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time000_resource.png", -1, -1))) }

  val accompanyStudyTime001: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time001_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time001_resource.png", -1, -1))) }

  val accompanyStudyTime049: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time049_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time049_resource.png", -1, -1))) }

  val accompanyStudyTime050: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time050_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time050_resource.png", -1, -1))) }

  val accompanyStudyTime051: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time051_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time051_resource.png", -1, -1))) }

  val accompanyStudyTime052: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time052_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time052_resource.png", -1, -1))) }

  val accompanyStudyTime053: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time053_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time053_resource.png", -1, -1))) }

  val accompanyStudyTime101: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time101_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time101_resource.png", -1, -1))) }

  val accompanyStudyTime102: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time102_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time102_resource.png", -1, -1))) }

  val accompanyStudyTime103: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time103_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time103_resource.png", -1, -1))) }

  val accompanyStudyTime104: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time104_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time104_resource.png", -1, -1))) }

  val accompanyStudyTime105: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time105_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time105_resource.png", -1, -1))) }

  val accompanyTap8: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_tap8_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap8_resource.png", -1, -1))) }

  val accompanyTap9: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_tap9_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap9_resource.png", -1, -1))) }

  val accompanyTime1: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_time1_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time1_resource.png", -1, -1))) }

  val accompanyTime10: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_time10_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time10_resource.png", -1, -1))) }

  val accompanyTime11: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_time11_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time11_resource.png", -1, -1))) }

  val sleepAudioPlaying005: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing005_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing005_resource.png", -1, -1))) }

  val sleepAudioPlaying006: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing006_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing006_resource.png", -1, -1))) }

  val sleepAudioPlaying007: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing007_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing007_resource.png", -1, -1))) }

  val sleepAudioPlaying008: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing008_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing008_resource.png", -1, -1))) }

  val sleepAudioPlaying009: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing009_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing009_resource.png", -1, -1))) }

  val sleepAudioPlaying057: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing057_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing057_resource.png", -1, -1))) }

  val sleepAudioPlaying058: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing058_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing058_resource.png", -1, -1))) }

  val sleepAudioPlaying059: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing059_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing059_resource.png", -1, -1))) }

  val sleepAudioPlaying060: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing060_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing060_resource.png", -1, -1))) }

  val sleepAudioPlaying061: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing061_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing061_resource.png", -1, -1))) }

  val sleepBottomStars009: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars009_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars009_resource.png", -1, -1))) }

  val sleepBottomStars010: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars010_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars010_resource.png", -1, -1))) }

  val sleepBottomStars011: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars011_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars011_resource.png", -1, -1))) }

  val sleepBottomStars012: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars012_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars012_resource.png", -1, -1))) }

  val sleepBottomStars013: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars013_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars013_resource.png", -1, -1))) }

  val sleepBottomStars061: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars061_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars061_resource.png", -1, -1))) }

  val sleepBottomStars062: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars062_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars062_resource.png", -1, -1))) }

  val sleepBottomStars063: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars063_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars063_resource.png", -1, -1))) }

  val sleepBottomStars064: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars064_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars064_resource.png", -1, -1))) }

  val sleepBottomStars065: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars065_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars065_resource.png", -1, -1))) }

  val sleepBottomStars113: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars113_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars113_resource.png", -1, -1))) }

  val sleepBottomStars114: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars114_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars114_resource.png", -1, -1))) }

  val sleepBottomStars115: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars115_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars115_resource.png", -1, -1))) }

  val sleepBottomStars116: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars116_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars116_resource.png", -1, -1))) }

  val sleepBottomStars117: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars117_resource", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars117_resource.png", -1, -1))) }
}

public object ComposeAppCommonMainDrawableResources {
  val holderDrawable01: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable01", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable01.png", -1, -1))) }

  val holderDrawable02: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable02", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable02.png", -1, -1))) }

  val holderDrawable03: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable03", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable03.png", -1, -1))) }

  val holderDrawable04: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable04", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable04.png", -1, -1))) }

  val holderDrawable05: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable05", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable05.png", -1, -1))) }

  val holderDrawable06: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable06", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable06.png", -1, -1))) }

  val holderDrawable07: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable07", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable07.png", -1, -1))) }

  val holderDrawable08: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable08", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable08.png", -1, -1))) }

  val holderDrawable09: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable09", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable09.png", -1, -1))) }

  val holderDrawable10: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable10", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable10.png", -1, -1))) }

  val holderDrawable11: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable11", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable11.png", -1, -1))) }

  val holderDrawable12: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable12", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable12.png", -1, -1))) }

  val holderDrawable13: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable13", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable13.png", -1, -1))) }

  val holderDrawable14: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable14", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable14.png", -1, -1))) }

  val holderDrawable15: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable15", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable15.png", -1, -1))) }

  val holderDrawable16: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable16", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable16.png", -1, -1))) }

  val holderDrawable17: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable17", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable17.png", -1, -1))) }

  val holderDrawable18: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable18", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable18.png", -1, -1))) }

  val holderDrawable19: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable19", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable19.png", -1, -1))) }

  val holderDrawable20: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable20", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable20.png", -1, -1))) }

  val holderDrawable21: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable21", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable21.png", -1, -1))) }

  val holderDrawable22: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable22", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable22.png", -1, -1))) }

  val holderDrawable23: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable23", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable23.png", -1, -1))) }

  val holderDrawable24: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable24", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable24.png", -1, -1))) }

  val holderDrawable25: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable25", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable25.png", -1, -1))) }

  val holderDrawable26: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable26", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable26.png", -1, -1))) }

  val holderDrawable27: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable27", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable27.png", -1, -1))) }

  val holderDrawable28: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable28", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable28.png", -1, -1))) }

  val holderDrawable29: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable29", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable29.png", -1, -1))) }

  val holderDrawable30: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable30", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable30.png", -1, -1))) }

  val holderDrawable31: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable31", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable31.png", -1, -1))) }

  val holderDrawable32: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable32", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable32.png", -1, -1))) }

  val holderDrawable33: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable33", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable33.png", -1, -1))) }

  val holderDrawable34: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable34", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable34.png", -1, -1))) }

  val holderDrawable35: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable35", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable35.png", -1, -1))) }

  val holderDrawable36: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable36", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable36.png", -1, -1))) }

  val holderDrawable37: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable37", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable37.png", -1, -1))) }

  val holderDrawable38: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable38", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable38.png", -1, -1))) }

  val holderDrawable39: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable39", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable39.png", -1, -1))) }

  val holderDrawable40: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable40", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable40.png", -1, -1))) }

  val holderDrawable41: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable41", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable41.png", -1, -1))) }

  val holderDrawable42: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable42", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable42.png", -1, -1))) }

  val holderDrawable43: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable43", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable43.png", -1, -1))) }

  val holderDrawable44: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable44", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable44.png", -1, -1))) }

  val holderDrawable45: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable45", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable45.png", -1, -1))) }

  val holderDrawable46: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable46", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable46.png", -1, -1))) }

  val holderDrawable47: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable47", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable47.png", -1, -1))) }

  val holderDrawable48: DrawableResource by lazy { DrawableResource("drawable:compose_common_drawable48", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_drawable48.png", -1, -1))) }
}

public object ComposeResourceAccessors {
  public val instance: ComposeResourceAccessors get() = this

  val accompanyAudioMute: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_audio_mute", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_audio_mute.png", -1, -1))) }

  val accompanyStudyTime030: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time030", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time030.png", -1, -1))) }

  val accompanyStudyTime031: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time031", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time031.png", -1, -1))) }

  val accompanyStudyTime032: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time032", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time032.png", -1, -1))) }

  val accompanyStudyTime033: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time033", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time033.png", -1, -1))) }

  val accompanyStudyTime082: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time082", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time082.png", -1, -1))) }

  val accompanyStudyTime083: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time083", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time083.png", -1, -1))) }

  val accompanyStudyTime084: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time084", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time084.png", -1, -1))) }

  val accompanyStudyTime085: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time085", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time085.png", -1, -1))) }

  val accompanyTalkIcon: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_talk_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_icon.png", -1, -1))) }

  val accompanyTalkTitleIcon: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_talk_title_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_title_icon.png", -1, -1))) }

  val accompanyTalkTitleLine: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_talk_title_line", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_title_line.png", -1, -1))) }

  val accompanyTime6: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_time6", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time6.png", -1, -1))) }

  val accompanyTime7: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_time7", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time7.png", -1, -1))) }

  val accompanyTime8: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_time8", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time8.png", -1, -1))) }

  val accompanyTime9: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_time9", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time9.png", -1, -1))) }

  fun accompanyTimeIcon(): DrawableResource = DrawableResource("drawable:compose_accompany_time_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_icon.png", -1, -1)))

  fun accompanyTimeIcon2(): DrawableResource = DrawableResource("drawable:compose_accompany_time_icon_2", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_icon_2.png", -1, -1)))

  fun accompanyTimeIcon3(): DrawableResource = DrawableResource("drawable:compose_accompany_time_icon_3", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_icon_3.png", -1, -1)))

  fun accompanyTimeIcon4(): DrawableResource = DrawableResource("drawable:compose_accompany_time_icon_4", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_icon_4.png", -1, -1)))

  fun accompanyTimeIcon5(): DrawableResource = DrawableResource("drawable:compose_accompany_time_icon_5", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_icon_5.png", -1, -1)))

  val accompany_message_end_line: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_message_end_line", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_message_end_line.png", -1, -1))) }

  val accompany_message_start_line: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_message_start_line", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_message_start_line.png", -1, -1))) }

  val accompany_mic_icon: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_mic_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_mic_icon.png", -1, -1))) }

  val accompany_mode_expand: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_mode_expand", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_mode_expand.png", -1, -1))) }

  val accompany_study_time_040: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time_040", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_040.png", -1, -1))) }

  val accompany_study_time_041: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time_041", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_041.png", -1, -1))) }

  val accompany_study_time_042: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time_042", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_042.png", -1, -1))) }

  val accompany_study_time_043: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time_043", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_043.png", -1, -1))) }

  val accompany_study_time_092: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time_092", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_092.png", -1, -1))) }

  val accompany_study_time_093: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time_093", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_093.png", -1, -1))) }

  val accompany_study_time_094: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time_094", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_094.png", -1, -1))) }

  val accompany_study_time_095: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time_095", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_095.png", -1, -1))) }

  val accompany_tap_16: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_tap_16", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_16.png", -1, -1))) }

  val accompany_tap_17: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_tap_17", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_17.png", -1, -1))) }

  val accompany_tap_18: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_tap_18", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_18.png", -1, -1))) }

  val accompany_tap_2: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_tap_2", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_2.png", -1, -1))) }

  fun audioPlaying011(): DrawableResource = DrawableResource("drawable:compose_accompany_time_10", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_10.png", -1, -1)))

  fun audioPlaying012(): DrawableResource = DrawableResource("drawable:compose_accompany_time_11", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_11.png", -1, -1)))

  fun audioPlaying013(): DrawableResource = DrawableResource("drawable:compose_accompany_time_12", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_12.png", -1, -1)))

  fun audioPlaying014(): DrawableResource = DrawableResource("drawable:compose_accompany_time_13", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_13.png", -1, -1)))

  fun audioPlaying015(): DrawableResource = DrawableResource("drawable:compose_accompany_time_14", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_14.png", -1, -1)))

  val audioPlaying023: DrawableResource by lazy { DrawableResource("drawable:compose_audio_playing023", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_playing023.png", -1, -1))) }

  val audioPlaying024: DrawableResource by lazy { DrawableResource("drawable:compose_audio_playing024", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_playing024.png", -1, -1))) }

  val audioPlaying025: DrawableResource by lazy { DrawableResource("drawable:compose_audio_playing025", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_playing025.png", -1, -1))) }

  val audioPlaying026: DrawableResource by lazy { DrawableResource("drawable:compose_audio_playing026", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_playing026.png", -1, -1))) }

  fun audioPlaying063(): DrawableResource = DrawableResource("drawable:compose_accompany_time_62", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_62.png", -1, -1)))

  fun audioPlaying064(): DrawableResource = DrawableResource("drawable:compose_accompany_time_63", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_63.png", -1, -1)))

  fun audioPlaying065(): DrawableResource = DrawableResource("drawable:compose_accompany_time_64", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_64.png", -1, -1)))

  fun audioPlaying066(): DrawableResource = DrawableResource("drawable:compose_accompany_time_65", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_65.png", -1, -1)))

  fun audioPlaying067(): DrawableResource = DrawableResource("drawable:compose_accompany_time_66", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_66.png", -1, -1)))

  val audioPlaying075: DrawableResource by lazy { DrawableResource("drawable:compose_audio_playing075", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_playing075.png", -1, -1))) }

  val audioPlaying076: DrawableResource by lazy { DrawableResource("drawable:compose_audio_playing076", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_playing076.png", -1, -1))) }

  val audioPlaying077: DrawableResource by lazy { DrawableResource("drawable:compose_audio_playing077", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_playing077.png", -1, -1))) }

  val audioPlaying078: DrawableResource by lazy { DrawableResource("drawable:compose_audio_playing078", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_playing078.png", -1, -1))) }

  val bottomStars027: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars027", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars027.png", -1, -1))) }

  val bottomStars028: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars028", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars028.png", -1, -1))) }

  val bottomStars029: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars029", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars029.png", -1, -1))) }

  val bottomStars030: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars030", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars030.png", -1, -1))) }

  val bottomStars079: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars079", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars079.png", -1, -1))) }

  val bottomStars080: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars080", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars080.png", -1, -1))) }

  val bottomStars081: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars081", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars081.png", -1, -1))) }

  val bottomStars082: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars082", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars082.png", -1, -1))) }

  val bottomStars131: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars131", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars131.png", -1, -1))) }

  val bottomStars132: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars132", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars132.png", -1, -1))) }

  val bottomStars133: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars133", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars133.png", -1, -1))) }

  val bottomStars134: DrawableResource by lazy { DrawableResource("drawable:compose_bottom_stars134", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars134.png", -1, -1))) }

  val bundle_icon_a: DrawableResource by lazy { DrawableResource("drawable:compose_bundle_icon_a", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bundle_icon_a.png", -1, -1))) }

  val companionshipTimeBuyIcon: DrawableResource by lazy { DrawableResource("drawable:compose_companionship_time_buy_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_time_buy_icon.png", -1, -1))) }

  val companionshipTimeSettingIcon: DrawableResource by lazy { DrawableResource("drawable:compose_companionship_time_setting_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_time_setting_icon.png", -1, -1))) }

  val companionshipTimesettingBg: DrawableResource by lazy { DrawableResource("drawable:compose_companionship_timesetting_bg", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_timesetting_bg.png", -1, -1))) }

  fun composeAccompanySleepIcon(): DrawableResource = DrawableResource("drawable:compose_accompany_sleep_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_icon.png", -1, -1)))

  fun composeAccompanyStudyTime048(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time048", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time048.png", -1, -1)))

  fun composeAccompanyStudyTime100(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time100", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time100.png", -1, -1)))

  fun composeAccompanyTap7(): DrawableResource = DrawableResource("drawable:compose_accompany_tap7", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap7.png", -1, -1)))

  fun composeSleepAudioPlaying004(): DrawableResource = DrawableResource("drawable:compose_sleep_audio_playing004", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing004.png", -1, -1)))

  fun composeSleepAudioPlaying056(): DrawableResource = DrawableResource("drawable:compose_sleep_audio_playing056", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing056.png", -1, -1)))

  val createAccompanyStudyTime029Drawable: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time029", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time029.png", -1, -1))) }

  val createAccompanyStudyTime081Drawable: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_study_time081", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time081.png", -1, -1))) }

  val createAccompanySymbolDrawable: DrawableResource by lazy { DrawableResource("drawable:compose_accompany_symbol", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_symbol.png", -1, -1))) }

  val createCompanionshipTimeRemainingIconDrawable: DrawableResource by lazy { DrawableResource("drawable:compose_companionship_time_remaining_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_time_remaining_icon.png", -1, -1))) }

  val createSleepAudioPlaying037Drawable: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing037", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing037.png", -1, -1))) }

  val createSleepAudioPlaying089Drawable: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing089", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing089.png", -1, -1))) }

  fun drawableResource10(): DrawableResource = DrawableResource("drawable:compose_drawable_resource10", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource10.png", -1, -1)))

  fun drawableResource11(): DrawableResource = DrawableResource("drawable:compose_drawable_resource11", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource11.png", -1, -1)))

  fun drawableResource12(): DrawableResource = DrawableResource("drawable:compose_drawable_resource12", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource12.png", -1, -1)))

  fun drawableResource13(): DrawableResource = DrawableResource("drawable:compose_drawable_resource13", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource13.png", -1, -1)))

  fun drawableResource14(): DrawableResource = DrawableResource("drawable:compose_drawable_resource14", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource14.png", -1, -1)))

  fun drawableResource15(): DrawableResource = DrawableResource("drawable:compose_drawable_resource15", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource15.png", -1, -1)))

  fun drawableResource16(): DrawableResource = DrawableResource("drawable:compose_drawable_resource16", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource16.png", -1, -1)))

  fun drawableResource17(): DrawableResource = DrawableResource("drawable:compose_drawable_resource17", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource17.png", -1, -1)))

  fun drawableResource18(): DrawableResource = DrawableResource("drawable:compose_drawable_resource18", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource18.png", -1, -1)))

  fun drawableResource19(): DrawableResource = DrawableResource("drawable:compose_drawable_resource19", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource19.png", -1, -1)))

  fun drawableResource20(): DrawableResource = DrawableResource("drawable:compose_drawable_resource20", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource20.png", -1, -1)))

  fun drawableResource21(): DrawableResource = DrawableResource("drawable:compose_drawable_resource21", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource21.png", -1, -1)))

  fun drawableResource22(): DrawableResource = DrawableResource("drawable:compose_drawable_resource22", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource22.png", -1, -1)))

  fun drawableResource23(): DrawableResource = DrawableResource("drawable:compose_drawable_resource23", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource23.png", -1, -1)))

  fun drawableResource24(): DrawableResource = DrawableResource("drawable:compose_drawable_resource24", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource24.png", -1, -1)))

  fun drawableResource25(): DrawableResource = DrawableResource("drawable:compose_drawable_resource25", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource25.png", -1, -1)))

  fun drawableResource26(): DrawableResource = DrawableResource("drawable:compose_drawable_resource26", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource26.png", -1, -1)))

  fun drawableResource27(): DrawableResource = DrawableResource("drawable:compose_drawable_resource27", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource27.png", -1, -1)))

  fun drawableResource28(): DrawableResource = DrawableResource("drawable:compose_drawable_resource28", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource28.png", -1, -1)))

  fun drawableResource29(): DrawableResource = DrawableResource("drawable:compose_drawable_resource29", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource29.png", -1, -1)))

  fun drawableResource30(): DrawableResource = DrawableResource("drawable:compose_drawable_resource30", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource30.png", -1, -1)))

  fun drawableResource31(): DrawableResource = DrawableResource("drawable:compose_drawable_resource31", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource31.png", -1, -1)))

  fun drawableResource32(): DrawableResource = DrawableResource("drawable:compose_drawable_resource32", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource32.png", -1, -1)))

  fun drawableResource33(): DrawableResource = DrawableResource("drawable:compose_drawable_resource33", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource33.png", -1, -1)))

  fun drawableResource34(): DrawableResource = DrawableResource("drawable:compose_drawable_resource34", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource34.png", -1, -1)))

  fun drawableResource35(): DrawableResource = DrawableResource("drawable:compose_drawable_resource35", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource35.png", -1, -1)))

  fun drawableResource36(): DrawableResource = DrawableResource("drawable:compose_drawable_resource36", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource36.png", -1, -1)))

  fun drawableResource37(): DrawableResource = DrawableResource("drawable:compose_drawable_resource37", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource37.png", -1, -1)))

  fun drawableResource38(): DrawableResource = DrawableResource("drawable:compose_drawable_resource38", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource38.png", -1, -1)))

  fun drawableResource39(): DrawableResource = DrawableResource("drawable:compose_drawable_resource39", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource39.png", -1, -1)))

  fun drawableResource40(): DrawableResource = DrawableResource("drawable:compose_drawable_resource40", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource40.png", -1, -1)))

  fun drawableResource41(): DrawableResource = DrawableResource("drawable:compose_drawable_resource41", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource41.png", -1, -1)))

  fun drawableResource42(): DrawableResource = DrawableResource("drawable:compose_drawable_resource42", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource42.png", -1, -1)))

  fun drawableResource43(): DrawableResource = DrawableResource("drawable:compose_drawable_resource43", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource43.png", -1, -1)))

  fun drawableResource44(): DrawableResource = DrawableResource("drawable:compose_drawable_resource44", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_drawable_resource44.png", -1, -1)))

  fun getSleepBottomStars008(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars008", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars008.png", -1, -1)))

  fun getSleepBottomStars060(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars060", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars060.png", -1, -1)))

  fun getSleepBottomStars112(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars112", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars112.png", -1, -1)))

  val ic_props_reduce: DrawableResource by lazy { DrawableResource("drawable:compose_ic_props_reduce", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_props_reduce.png", -1, -1))) }

  val intimacy_heart_icon: DrawableResource by lazy { DrawableResource("drawable:compose_intimacy_heart_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_intimacy_heart_icon.png", -1, -1))) }

  val intimacy_level_circle_current: DrawableResource by lazy { DrawableResource("drawable:compose_intimacy_level_circle_current", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_intimacy_level_circle_current.png", -1, -1))) }

  val leadingDrawable029: DrawableResource by lazy { DrawableResource("drawable:compose_leading_drawable029", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_leading_drawable029.png", -1, -1))) }

  val leadingDrawable030: DrawableResource by lazy { DrawableResource("drawable:compose_leading_drawable030", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_leading_drawable030.png", -1, -1))) }

  val leadingDrawable031: DrawableResource by lazy { DrawableResource("drawable:compose_leading_drawable031", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_leading_drawable031.png", -1, -1))) }

  val props_buy_btn_bg: DrawableResource by lazy { DrawableResource("drawable:compose_props_buy_btn_bg", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_props_buy_btn_bg.png", -1, -1))) }

  val sleepAudioPlaying038: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing038", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing038.png", -1, -1))) }

  val sleepAudioPlaying039: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing039", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing039.png", -1, -1))) }

  val sleepAudioPlaying040: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing040", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing040.png", -1, -1))) }

  val sleepAudioPlaying090: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing090", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing090.png", -1, -1))) }

  val sleepAudioPlaying091: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing091", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing091.png", -1, -1))) }

  val sleepAudioPlaying092: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing092", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing092.png", -1, -1))) }

  fun sleepBottomStars029Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_026", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_026.png", -1, -1)))

  fun sleepBottomStars030Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_027", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_027.png", -1, -1)))

  fun sleepBottomStars031Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_028", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_028.png", -1, -1)))

  fun sleepBottomStars032Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_029", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_029.png", -1, -1)))

  fun sleepBottomStars033Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_030", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_030.png", -1, -1)))

  val sleepBottomStars041: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars041", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars041.png", -1, -1))) }

  val sleepBottomStars042: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars042", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars042.png", -1, -1))) }

  val sleepBottomStars043: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars043", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars043.png", -1, -1))) }

  val sleepBottomStars044: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars044", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars044.png", -1, -1))) }

  fun sleepBottomStars081Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_078", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_078.png", -1, -1)))

  fun sleepBottomStars082Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_079", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_079.png", -1, -1)))

  fun sleepBottomStars083Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_080", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_080.png", -1, -1)))

  fun sleepBottomStars084Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_081", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_081.png", -1, -1)))

  fun sleepBottomStars085Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_082", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_082.png", -1, -1)))

  val sleepBottomStars092: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars092", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars092.png", -1, -1))) }

  val sleepBottomStars093: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars093", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars093.png", -1, -1))) }

  val sleepBottomStars094: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars094", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars094.png", -1, -1))) }

  val sleepBottomStars095: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars095", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars095.png", -1, -1))) }

  val sleepBottomStars096: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars096", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars096.png", -1, -1))) }

  fun sleepBottomStars133Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_130", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_130.png", -1, -1)))

  fun sleepBottomStars134Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_131", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_131.png", -1, -1)))

  fun sleepBottomStars135Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_132", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_132.png", -1, -1)))

  fun sleepBottomStars136Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_133", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_133.png", -1, -1)))

  fun sleepBottomStars137Drawable(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_134", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_134.png", -1, -1)))

  val sleepBottomStars144: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars144", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars144.png", -1, -1))) }

  val sleepBottomStars145: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars145", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars145.png", -1, -1))) }

  val sleepBottomStars146: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars146", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars146.png", -1, -1))) }

  val sleepBottomStars147: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars147", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars147.png", -1, -1))) }

  val sleepBottomStars148: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars148", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars148.png", -1, -1))) }

  val sleep_audio_playing_048: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing_048", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_048.png", -1, -1))) }

  val sleep_audio_playing_049: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing_049", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_049.png", -1, -1))) }

  val sleep_audio_playing_050: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing_050", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_050.png", -1, -1))) }

  val sleep_audio_playing_051: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_audio_playing_051", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_051.png", -1, -1))) }

  val sleep_bottom_stars_000: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_000", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_000.png", -1, -1))) }

  val sleep_bottom_stars_001: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_001", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_001.png", -1, -1))) }

  val sleep_bottom_stars_002: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_002", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_002.png", -1, -1))) }

  val sleep_bottom_stars_003: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_003", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_003.png", -1, -1))) }

  val sleep_bottom_stars_052: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_052", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_052.png", -1, -1))) }

  val sleep_bottom_stars_053: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_053", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_053.png", -1, -1))) }

  val sleep_bottom_stars_054: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_054", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_054.png", -1, -1))) }

  val sleep_bottom_stars_055: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_055", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_055.png", -1, -1))) }

  val sleep_bottom_stars_104: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_104", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_104.png", -1, -1))) }

  val sleep_bottom_stars_105: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_105", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_105.png", -1, -1))) }

  val sleep_bottom_stars_106: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_106", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_106.png", -1, -1))) }

  val sleep_bottom_stars_107: DrawableResource by lazy { DrawableResource("drawable:compose_sleep_bottom_stars_107", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_107.png", -1, -1))) }

  fun studyTime002(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_001", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_001.png", -1, -1)))

  fun studyTime003(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_002", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_002.png", -1, -1)))

  fun studyTime004(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_003", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_003.png", -1, -1)))

  fun studyTime005(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_004", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_004.png", -1, -1)))

  fun studyTime006(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_005", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_005.png", -1, -1)))

  val studyTime015: DrawableResource by lazy { DrawableResource("drawable:compose_study_time015", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time015.png", -1, -1))) }

  val studyTime016: DrawableResource by lazy { DrawableResource("drawable:compose_study_time016", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time016.png", -1, -1))) }

  val studyTime017: DrawableResource by lazy { DrawableResource("drawable:compose_study_time017", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time017.png", -1, -1))) }

  val studyTime018: DrawableResource by lazy { DrawableResource("drawable:compose_study_time018", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time018.png", -1, -1))) }

  fun studyTime054(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_053", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_053.png", -1, -1)))

  fun studyTime055(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_054", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_054.png", -1, -1)))

  fun studyTime056(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_055", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_055.png", -1, -1)))

  fun studyTime057(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_056", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_056.png", -1, -1)))

  fun studyTime058(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_057", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_057.png", -1, -1)))

  val studyTime067: DrawableResource by lazy { DrawableResource("drawable:compose_study_time067", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time067.png", -1, -1))) }

  val studyTime068: DrawableResource by lazy { DrawableResource("drawable:compose_study_time068", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time068.png", -1, -1))) }

  val studyTime069: DrawableResource by lazy { DrawableResource("drawable:compose_study_time069", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time069.png", -1, -1))) }

  val studyTime070: DrawableResource by lazy { DrawableResource("drawable:compose_study_time070", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time070.png", -1, -1))) }

  fun studyTime106(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_105", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_105.png", -1, -1)))

  fun studyTime107(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_106", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_106.png", -1, -1)))

  fun studyTime108(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_107", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_107.png", -1, -1)))

  fun studyTime109(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_108", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_108.png", -1, -1)))

  fun studyTime110(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_109", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_109.png", -1, -1)))

  val studyTime119: DrawableResource by lazy { DrawableResource("drawable:compose_study_time119", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time119.png", -1, -1))) }

  val studyTime120: DrawableResource by lazy { DrawableResource("drawable:compose_study_time120", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time120.png", -1, -1))) }

  val studyTime121: DrawableResource by lazy { DrawableResource("drawable:compose_study_time121", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time121.png", -1, -1))) }

  val studyTime122: DrawableResource by lazy { DrawableResource("drawable:compose_study_time122", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_study_time122.png", -1, -1))) }

  val virtualDetailIntimacyLevelBg: DrawableResource by lazy { DrawableResource("drawable:compose_virtual_detail_intimacy_level_bg", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_virtual_detail_intimacy_level_bg.png", -1, -1))) }
}

internal fun bottomStars026(): DrawableResource = DrawableResource("drawable:compose_bottom_stars026", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars026.png", -1, -1)))

internal fun bottomStars078(): DrawableResource = DrawableResource("drawable:compose_bottom_stars078", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars078.png", -1, -1)))

internal fun bottomStars130(): DrawableResource = DrawableResource("drawable:compose_bottom_stars130", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bottom_stars130.png", -1, -1)))

internal fun compose_accompany_study_time_025(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_025", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_025.png", -1, -1)))

internal fun compose_accompany_study_time_077(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_077", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_077.png", -1, -1)))

internal fun compose_accompany_study_time_129(): DrawableResource = DrawableResource("drawable:compose_accompany_study_time_129", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_129.png", -1, -1)))

internal fun compose_audio_play_full_icon(): DrawableResource = DrawableResource("drawable:compose_audio_play_full_icon", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_play_full_icon.png", -1, -1)))

internal fun compose_sleep_bottom_stars_036(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_036", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_036.png", -1, -1)))

internal fun compose_sleep_bottom_stars_088(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_088", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_088.png", -1, -1)))

internal fun compose_sleep_bottom_stars_140(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_140", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_140.png", -1, -1)))

internal fun getIntimacyLevelAchieveBtnRewrite(): DrawableResource = DrawableResource("drawable:compose_get_intimacy_level_achieve_btn_rewrite", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_get_intimacy_level_achieve_btn_rewrite.png", -1, -1)))

internal fun getIntimacyLevelBtnPhoto(): DrawableResource = DrawableResource("drawable:compose_get_intimacy_level_btn_photo", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_get_intimacy_level_btn_photo.png", -1, -1)))

internal fun getSleepBottomStars007(): DrawableResource = DrawableResource("drawable:compose_get_sleep_bottom_stars007", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_get_sleep_bottom_stars007.png", -1, -1)))

internal fun getSleepBottomStars059(): DrawableResource = DrawableResource("drawable:compose_get_sleep_bottom_stars059", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_get_sleep_bottom_stars059.png", -1, -1)))

internal fun getSleepBottomStars111(): DrawableResource = DrawableResource("drawable:compose_get_sleep_bottom_stars111", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_get_sleep_bottom_stars111.png", -1, -1)))

internal fun intimacyLevelTitle5(): DrawableResource = DrawableResource("drawable:compose_ic_intimacy_level_title_level_5", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_intimacy_level_title_level_5.png", -1, -1)))

internal fun intimacyLevelUnlocked(): DrawableResource = DrawableResource("drawable:compose_ic_intimacy_level_unlocked", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_intimacy_level_unlocked.png", -1, -1)))

internal fun sleepAudioPlaying018(): DrawableResource = DrawableResource("drawable:compose_sleep_audio_playing_018", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_018.png", -1, -1)))

internal fun sleepAudioPlaying070(): DrawableResource = DrawableResource("drawable:compose_sleep_audio_playing_070", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_070.png", -1, -1)))

internal fun sleepBottomStars021(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_021", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_021.png", -1, -1)))

internal fun sleepBottomStars022(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_022", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_022.png", -1, -1)))

internal fun sleepBottomStars073(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_073", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_073.png", -1, -1)))

internal fun sleepBottomStars074(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_074", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_074.png", -1, -1)))

internal fun sleepBottomStars125(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_125", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_125.png", -1, -1)))

internal fun sleepBottomStars126(): DrawableResource = DrawableResource("drawable:compose_sleep_bottom_stars_126", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_126.png", -1, -1)))
