package npc

import app.model2.BottomIcon

/** Maps a circle's bottom icons (its NPC entries) by their index. */
object NpcMapper {

    fun empty(): Map<Int, BottomIcon> = emptyMap()

    /** Entries that are not BottomIcon or have no index are left out. */
    fun map(icons: List<Any?>): Map<Int, BottomIcon> =
        icons.filterIsInstance<BottomIcon>()
            .filter { it.index != null }
            .associateBy { it.index!! }
}
