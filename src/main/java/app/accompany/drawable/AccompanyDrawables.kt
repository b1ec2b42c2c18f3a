/*
 * Declares image descriptors for the accompany screens using Compose Multiplatform resources, so
 * UI code can pass a DrawableResource to the library's loaders instead of a raw file path. Each
 * descriptor is built by a private factory that pairs a "drawable:" id with one file entry under
 * the composeResources directory. A lazy property calls that factory on first read and keeps the
 * result. Extension properties on Res.drawable forward to most of those lazy properties, and that
 * is how call sites reach them. Building a descriptor reads no file: the image is loaded only when
 * the library resolves the entry's path at draw time.
 */
package app.accompany.drawable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * The opt-in applies to the whole object because every factory below calls ResourceItem, which the
 * library marks with InternalResourceApi. Without it, the compiler flags each of those calls.
 */
@OptIn(InternalResourceApi::class)
internal object AccompanyDrawables {
  /**
   * Builds the descriptor from an id and a set of file entries. The id is the drawable: prefix
   * plus the file's base name. The single ResourceItem has an empty qualifier set, so this file is
   * used whatever the locale, theme or screen density. The two -1 values are the offset and size,
   * which tell the library to read the whole file rather than a slice of a packed one.
   */
  private fun createBgVirtualDetailIntimacyLevel(): DrawableResource =
    DrawableResource("drawable:bg_virtual_detail_intimacy_level",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/bg_virtual_detail_intimacy_level.png", -1, -1),
        )
    )

  /**
   * The lazy delegate runs the factory on the first read and returns that same instance on every
   * later read. Kotlin's default lazy mode is synchronized, so two threads reading at once still
   * get one instance. If the factory ever threw, lazy would store nothing and the next read would
   * run the factory again.
   */
  val bgVirtualDetailIntimacyLevel: DrawableResource by lazy { createBgVirtualDetailIntimacyLevel() }

  /**
   * This entry points at an .xml file, while the previous one is a .png. The library's painter
   * loader chooses the decoder from the path's extension: it treats .xml as a vector drawable and
   * other files as bitmaps. Changing a file's format therefore means changing the extension in
   * this path too.
   */
  private fun createAccompanyAudioMute(): DrawableResource =
    DrawableResource("drawable:compose_accompany_audio_mute",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_audio_mute.xml", -1, -1),
        )
    )

  /**
   * Read through the Res.drawable.accompanyAudioMute forwarder further down. Both routes end at
   * this one lazy value, so the descriptor is built by whichever route is read first.
   */
  val accompanyAudioMute: DrawableResource by lazy { createAccompanyAudioMute() }

  /**
   * The property name drops the compose_ prefix that the file and id both carry. For example,
   * compose_accompany_audio_open becomes accompanyAudioOpen. Searching call sites for the file
   * name therefore finds nothing, and you need to search for the property name.
   */
  private fun createAccompanyAudioOpen(): DrawableResource =
    DrawableResource("drawable:compose_accompany_audio_open",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_audio_open.xml", -1, -1),
        )
    )

  /**
   * Sits beside accompanyAudioMute as its counterpart. The two are separate descriptors over
   * separate files, and nothing here links them. The caller decides which one to hand to the
   * loader for its current state.
   */
  val accompanyAudioOpen: DrawableResource by lazy { createAccompanyAudioOpen() }

  /**
   * A bitmap entry with no density qualifier, so one pixel image is scaled for every screen
   * density. Per-density variants would each need their own ResourceItem with qualifiers in this
   * set. The library then picks the item that matches the current environment, and with only the
   * unqualified item present it always picks this one.
   */
  private fun createAccompanyChatShadow(): DrawableResource =
    DrawableResource("drawable:compose_accompany_chat_shadow",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_chat_shadow.png", -1, -1),
        )
    )

  /**
   * Returns the same object on every read, so a caller that compares descriptors by reference sees
   * them as equal across reads.
   */
  val accompanyChatShadow: DrawableResource by lazy { createAccompanyChatShadow() }

  /**
   * The file name and id keep the camel-case closeIcon exactly, unlike the snake_case names around
   * it. The file name is written twice, once in the id and once in the path, so renaming the file
   * means editing both strings to match.
   */
  private fun createAccompanyCloseIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_closeIcon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_closeIcon.png", -1, -1),
        )
    )

  val accompanyCloseIcon: DrawableResource by lazy { createAccompanyCloseIcon() }

  /**
   * An .xml vector entry. It shares its structure with accompanyOpenInputIcon further down and
   * differs only in the base name used in the id and path.
   */
  private fun createAccompanyCloseInputIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_close_input_icon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_close_input_icon.xml", -1, -1),
        )
    )

  /**
   * Counterpart of accompanyOpenInputIcon. As with the audio and music pairs, choosing between the
   * two is left to the caller.
   */
  val accompanyCloseInputIcon: DrawableResource by lazy { createAccompanyCloseInputIcon() }

  /**
   * The id and path repeat the same base name, compose_accompany_companion_log. A typo in only one
   * of them would leave an id that no longer matches the file it loads.
   */
  private fun createAccompanyCompanionLog(): DrawableResource =
    DrawableResource("drawable:compose_accompany_companion_log",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_companion_log.xml", -1, -1),
        )
    )

  val accompanyCompanionLog: DrawableResource by lazy { createAccompanyCompanionLog() }

  /**
   * Every .xml entry goes through the same vector path in the loader, so this icon is drawn by
   * parsing the XML rather than decoding pixels.
   */
  private fun createAccompanyHelpIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_help_icon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_help_icon.xml", -1, -1),
        )
    )

  val accompanyHelpIcon: DrawableResource by lazy { createAccompanyHelpIcon() }

  /**
   * One of a pair with accompanyMessageStartLine. The two point at distinct .xml files under the
   * same drawable directory.
   */
  private fun createAccompanyMessageEndLine(): DrawableResource =
    DrawableResource("drawable:compose_accompany_message_end_line",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_message_end_line.xml", -1, -1),
        )
    )

  /**
   * Built only on first read, so a screen that never shows this line never creates its descriptor.
   */
  val accompanyMessageEndLine: DrawableResource by lazy { createAccompanyMessageEndLine() }

  /**
   * Mirrors the factory just above, with start in place of end in the id, the path and the
   * property name.
   */
  private fun createAccompanyMessageStartLine(): DrawableResource =
    DrawableResource("drawable:compose_accompany_message_start_line",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_message_start_line.xml", -1, -1),
        )
    )

  val accompanyMessageStartLine: DrawableResource by lazy { createAccompanyMessageStartLine() }

  /**
   * Built like the other vector icons: one unqualified ResourceItem, with offset and size left at
   * -1 so the whole XML file is read.
   */
  private fun createAccompanyMicIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_mic_icon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_mic_icon.xml", -1, -1),
        )
    )

  val accompanyMicIcon: DrawableResource by lazy { createAccompanyMicIcon() }

  /**
   * The path's directory part is the same here as in every other factory. Only the file name after
   * drawable/ changes from entry to entry.
   */
  private fun createAccompanyModeExpand(): DrawableResource =
    DrawableResource("drawable:compose_accompany_mode_expand",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_mode_expand.xml", -1, -1),
        )
    )

  val accompanyModeExpand: DrawableResource by lazy { createAccompanyModeExpand() }

  /**
   * Counterpart of accompanyMusicPause. The caller picks one of the two per its playback state,
   * and each has its own lazily built descriptor.
   */
  private fun createAccompanyMusicOpen(): DrawableResource =
    DrawableResource("drawable:compose_accompany_music_open",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_music_open.xml", -1, -1),
        )
    )

  val accompanyMusicOpen: DrawableResource by lazy { createAccompanyMusicOpen() }

  /**
   * A vector entry whose base name differs from its pair only in the final word, pause against
   * open.
   */
  private fun createAccompanyMusicPause(): DrawableResource =
    DrawableResource("drawable:compose_accompany_music_pause",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_music_pause.xml", -1, -1),
        )
    )

  val accompanyMusicPause: DrawableResource by lazy { createAccompanyMusicPause() }

  /**
   * The reverse of accompanyCloseInputIcon above, built the same way from its own .xml file.
   */
  private fun createAccompanyOpenInputIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_open_input_icon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_open_input_icon.xml", -1, -1),
        )
    )

  val accompanyOpenInputIcon: DrawableResource by lazy { createAccompanyOpenInputIcon() }

  /**
   * The loader reads the whole file because offset and size are -1. Replacing the file with a
   * larger one needs no change here.
   */
  private fun createAccompanySlashIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_slash_icon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_slash_icon.xml", -1, -1),
        )
    )

  val accompanySlashIcon: DrawableResource by lazy { createAccompanySlashIcon() }

  /**
   * An .xml icon; the sleep-related title entries follow directly after it.
   */
  private fun createAccompanySleepIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_sleep_icon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_icon.xml", -1, -1),
        )
    )

  val accompanySleepIcon: DrawableResource by lazy { createAccompanySleepIcon() }

  /**
   * Built separately from accompanySleepIcon even though the names overlap. Each has its own id,
   * path and lazy value.
   */
  private fun createAccompanySleepTitleIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_sleep_title_icon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_title_icon.xml", -1, -1),
        )
    )

  val accompanySleepTitleIcon: DrawableResource by lazy { createAccompanySleepTitleIcon() }

  /**
   * The id is the drawable: prefix plus this exact base name. Keeping the pattern matters because
   * every other entry uses it.
   */
  private fun createAccompanySleepTitleLine(): DrawableResource =
    DrawableResource("drawable:compose_accompany_sleep_title_line",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_title_line.xml", -1, -1),
        )
    )

  val accompanySleepTitleLine: DrawableResource by lazy { createAccompanySleepTitleLine() }

  /**
   * A vector icon, unlike the numbered study frames that follow, which are all .png bitmaps. The
   * two kinds go through different decoders in the loader.
   */
  private fun createAccompanyStudyIcon(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_icon",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_icon.xml", -1, -1),
        )
    )

  val accompanyStudyIcon: DrawableResource by lazy { createAccompanyStudyIcon() }

  /**
   * Starts a run of bitmap frames numbered 000 to 079. The three-digit zero padding appears in the
   * property name, the id and the file name alike. The object exposes the frames only as separate
   * properties, with no list or index lookup. Code that steps through them in order has to name
   * each one or build its own mapping.
   */
  private fun createAccompanyStudyTime000(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_000",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_000.png", -1, -1),
        )
    )

  /**
   * Each frame has its own lazy, so reading one frame builds only that descriptor. The factories
   * of the other frames stay uncalled until their own properties are read.
   */
  val accompanyStudyTime000: DrawableResource by lazy { createAccompanyStudyTime000() }

  private fun createAccompanyStudyTime001(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_001",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_001.png", -1, -1),
        )
    )

  val accompanyStudyTime001: DrawableResource by lazy { createAccompanyStudyTime001() }

  private fun createAccompanyStudyTime002(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_002",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_002.png", -1, -1),
        )
    )

  val accompanyStudyTime002: DrawableResource by lazy { createAccompanyStudyTime002() }

  private fun createAccompanyStudyTime003(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_003",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_003.png", -1, -1),
        )
    )

  val accompanyStudyTime003: DrawableResource by lazy { createAccompanyStudyTime003() }

  private fun createAccompanyStudyTime004(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_004",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_004.png", -1, -1),
        )
    )

  val accompanyStudyTime004: DrawableResource by lazy { createAccompanyStudyTime004() }

  private fun createAccompanyStudyTime005(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_005",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_005.png", -1, -1),
        )
    )

  val accompanyStudyTime005: DrawableResource by lazy { createAccompanyStudyTime005() }

  private fun createAccompanyStudyTime006(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_006",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_006.png", -1, -1),
        )
    )

  val accompanyStudyTime006: DrawableResource by lazy { createAccompanyStudyTime006() }

  private fun createAccompanyStudyTime007(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_007",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_007.png", -1, -1),
        )
    )

  val accompanyStudyTime007: DrawableResource by lazy { createAccompanyStudyTime007() }

  private fun createAccompanyStudyTime008(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_008",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_008.png", -1, -1),
        )
    )

  val accompanyStudyTime008: DrawableResource by lazy { createAccompanyStudyTime008() }

  /**
   * Going from 009 to 010 only changes the digits; the padding keeps all numbers three digits
   * wide. Index 9 formats as 009 and index 10 as 010, so an index-to-name mapping must pad to
   * width three.
   */
  private fun createAccompanyStudyTime009(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_009",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_009.png", -1, -1),
        )
    )

  val accompanyStudyTime009: DrawableResource by lazy { createAccompanyStudyTime009() }

  private fun createAccompanyStudyTime010(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_010",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_010.png", -1, -1),
        )
    )

  val accompanyStudyTime010: DrawableResource by lazy { createAccompanyStudyTime010() }

  private fun createAccompanyStudyTime011(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_011",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_011.png", -1, -1),
        )
    )

  val accompanyStudyTime011: DrawableResource by lazy { createAccompanyStudyTime011() }

  private fun createAccompanyStudyTime012(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_012",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_012.png", -1, -1),
        )
    )

  val accompanyStudyTime012: DrawableResource by lazy { createAccompanyStudyTime012() }

  private fun createAccompanyStudyTime013(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_013",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_013.png", -1, -1),
        )
    )

  val accompanyStudyTime013: DrawableResource by lazy { createAccompanyStudyTime013() }

  private fun createAccompanyStudyTime014(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_014",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_014.png", -1, -1),
        )
    )

  val accompanyStudyTime014: DrawableResource by lazy { createAccompanyStudyTime014() }

  private fun createAccompanyStudyTime015(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_015",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_015.png", -1, -1),
        )
    )

  val accompanyStudyTime015: DrawableResource by lazy { createAccompanyStudyTime015() }

  private fun createAccompanyStudyTime016(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_016",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_016.png", -1, -1),
        )
    )

  val accompanyStudyTime016: DrawableResource by lazy { createAccompanyStudyTime016() }

  private fun createAccompanyStudyTime017(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_017",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_017.png", -1, -1),
        )
    )

  val accompanyStudyTime017: DrawableResource by lazy { createAccompanyStudyTime017() }

  private fun createAccompanyStudyTime018(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_018",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_018.png", -1, -1),
        )
    )

  val accompanyStudyTime018: DrawableResource by lazy { createAccompanyStudyTime018() }

  private fun createAccompanyStudyTime019(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_019",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_019.png", -1, -1),
        )
    )

  val accompanyStudyTime019: DrawableResource by lazy { createAccompanyStudyTime019() }

  /**
   * The prefix composeResources/chatbird.shared.generated.resources/ is identical in every
   * factory. If the build packs the files under another directory, every path must change. A wrong
   * path is not caught when the descriptor is built, only when the library reads the file.
   */
  private fun createAccompanyStudyTime020(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_020",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_020.png", -1, -1),
        )
    )

  val accompanyStudyTime020: DrawableResource by lazy { createAccompanyStudyTime020() }

  private fun createAccompanyStudyTime021(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_021",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_021.png", -1, -1),
        )
    )

  val accompanyStudyTime021: DrawableResource by lazy { createAccompanyStudyTime021() }

  private fun createAccompanyStudyTime022(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_022",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_022.png", -1, -1),
        )
    )

  val accompanyStudyTime022: DrawableResource by lazy { createAccompanyStudyTime022() }

  private fun createAccompanyStudyTime023(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_023",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_023.png", -1, -1),
        )
    )

  val accompanyStudyTime023: DrawableResource by lazy { createAccompanyStudyTime023() }

  private fun createAccompanyStudyTime024(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_024",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_024.png", -1, -1),
        )
    )

  val accompanyStudyTime024: DrawableResource by lazy { createAccompanyStudyTime024() }

  private fun createAccompanyStudyTime025(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_025",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_025.png", -1, -1),
        )
    )

  val accompanyStudyTime025: DrawableResource by lazy { createAccompanyStudyTime025() }

  private fun createAccompanyStudyTime026(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_026",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_026.png", -1, -1),
        )
    )

  val accompanyStudyTime026: DrawableResource by lazy { createAccompanyStudyTime026() }

  private fun createAccompanyStudyTime027(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_027",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_027.png", -1, -1),
        )
    )

  val accompanyStudyTime027: DrawableResource by lazy { createAccompanyStudyTime027() }

  private fun createAccompanyStudyTime028(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_028",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_028.png", -1, -1),
        )
    )

  val accompanyStudyTime028: DrawableResource by lazy { createAccompanyStudyTime028() }

  private fun createAccompanyStudyTime029(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_029",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_029.png", -1, -1),
        )
    )

  val accompanyStudyTime029: DrawableResource by lazy { createAccompanyStudyTime029() }

  /**
   * Each frame's path differs from its neighbours only in the three digits before .png. A slip in
   * one digit would point this descriptor at another frame's file or at one that does not exist,
   * and nothing here checks that the file exists.
   */
  private fun createAccompanyStudyTime030(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_030",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_030.png", -1, -1),
        )
    )

  val accompanyStudyTime030: DrawableResource by lazy { createAccompanyStudyTime030() }

  private fun createAccompanyStudyTime031(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_031",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_031.png", -1, -1),
        )
    )

  val accompanyStudyTime031: DrawableResource by lazy { createAccompanyStudyTime031() }

  private fun createAccompanyStudyTime032(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_032",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_032.png", -1, -1),
        )
    )

  val accompanyStudyTime032: DrawableResource by lazy { createAccompanyStudyTime032() }

  private fun createAccompanyStudyTime033(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_033",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_033.png", -1, -1),
        )
    )

  val accompanyStudyTime033: DrawableResource by lazy { createAccompanyStudyTime033() }

  private fun createAccompanyStudyTime034(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_034",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_034.png", -1, -1),
        )
    )

  val accompanyStudyTime034: DrawableResource by lazy { createAccompanyStudyTime034() }

  private fun createAccompanyStudyTime035(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_035",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_035.png", -1, -1),
        )
    )

  val accompanyStudyTime035: DrawableResource by lazy { createAccompanyStudyTime035() }

  private fun createAccompanyStudyTime036(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_036",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_036.png", -1, -1),
        )
    )

  val accompanyStudyTime036: DrawableResource by lazy { createAccompanyStudyTime036() }

  private fun createAccompanyStudyTime037(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_037",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_037.png", -1, -1),
        )
    )

  val accompanyStudyTime037: DrawableResource by lazy { createAccompanyStudyTime037() }

  private fun createAccompanyStudyTime038(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_038",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_038.png", -1, -1),
        )
    )

  val accompanyStudyTime038: DrawableResource by lazy { createAccompanyStudyTime038() }

  private fun createAccompanyStudyTime039(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_039",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_039.png", -1, -1),
        )
    )

  val accompanyStudyTime039: DrawableResource by lazy { createAccompanyStudyTime039() }

  /**
   * Like every frame, this entry has an empty qualifier set, so all frames are used as-is on every
   * screen density and theme.
   */
  private fun createAccompanyStudyTime040(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_040",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_040.png", -1, -1),
        )
    )

  val accompanyStudyTime040: DrawableResource by lazy { createAccompanyStudyTime040() }

  private fun createAccompanyStudyTime041(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_041",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_041.png", -1, -1),
        )
    )

  val accompanyStudyTime041: DrawableResource by lazy { createAccompanyStudyTime041() }

  private fun createAccompanyStudyTime042(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_042",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_042.png", -1, -1),
        )
    )

  val accompanyStudyTime042: DrawableResource by lazy { createAccompanyStudyTime042() }

  private fun createAccompanyStudyTime043(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_043",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_043.png", -1, -1),
        )
    )

  val accompanyStudyTime043: DrawableResource by lazy { createAccompanyStudyTime043() }

  private fun createAccompanyStudyTime044(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_044",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_044.png", -1, -1),
        )
    )

  val accompanyStudyTime044: DrawableResource by lazy { createAccompanyStudyTime044() }

  private fun createAccompanyStudyTime045(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_045",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_045.png", -1, -1),
        )
    )

  val accompanyStudyTime045: DrawableResource by lazy { createAccompanyStudyTime045() }

  private fun createAccompanyStudyTime046(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_046",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_046.png", -1, -1),
        )
    )

  val accompanyStudyTime046: DrawableResource by lazy { createAccompanyStudyTime046() }

  private fun createAccompanyStudyTime047(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_047",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_047.png", -1, -1),
        )
    )

  val accompanyStudyTime047: DrawableResource by lazy { createAccompanyStudyTime047() }

  private fun createAccompanyStudyTime048(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_048",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_048.png", -1, -1),
        )
    )

  val accompanyStudyTime048: DrawableResource by lazy { createAccompanyStudyTime048() }

  private fun createAccompanyStudyTime049(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_049",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_049.png", -1, -1),
        )
    )

  val accompanyStudyTime049: DrawableResource by lazy { createAccompanyStudyTime049() }

  /**
   * Descriptors hold only strings and a one-element set, so reading every frame's property costs
   * little memory. The pixel data is decoded separately by whatever loader the descriptor is
   * passed to.
   */
  private fun createAccompanyStudyTime050(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_050",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_050.png", -1, -1),
        )
    )

  val accompanyStudyTime050: DrawableResource by lazy { createAccompanyStudyTime050() }

  private fun createAccompanyStudyTime051(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_051",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_051.png", -1, -1),
        )
    )

  val accompanyStudyTime051: DrawableResource by lazy { createAccompanyStudyTime051() }

  private fun createAccompanyStudyTime052(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_052",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_052.png", -1, -1),
        )
    )

  val accompanyStudyTime052: DrawableResource by lazy { createAccompanyStudyTime052() }

  private fun createAccompanyStudyTime053(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_053",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_053.png", -1, -1),
        )
    )

  val accompanyStudyTime053: DrawableResource by lazy { createAccompanyStudyTime053() }

  private fun createAccompanyStudyTime054(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_054",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_054.png", -1, -1),
        )
    )

  val accompanyStudyTime054: DrawableResource by lazy { createAccompanyStudyTime054() }

  private fun createAccompanyStudyTime055(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_055",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_055.png", -1, -1),
        )
    )

  val accompanyStudyTime055: DrawableResource by lazy { createAccompanyStudyTime055() }

  private fun createAccompanyStudyTime056(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_056",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_056.png", -1, -1),
        )
    )

  val accompanyStudyTime056: DrawableResource by lazy { createAccompanyStudyTime056() }

  private fun createAccompanyStudyTime057(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_057",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_057.png", -1, -1),
        )
    )

  val accompanyStudyTime057: DrawableResource by lazy { createAccompanyStudyTime057() }

  private fun createAccompanyStudyTime058(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_058",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_058.png", -1, -1),
        )
    )

  val accompanyStudyTime058: DrawableResource by lazy { createAccompanyStudyTime058() }

  private fun createAccompanyStudyTime059(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_059",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_059.png", -1, -1),
        )
    )

  val accompanyStudyTime059: DrawableResource by lazy { createAccompanyStudyTime059() }

  /**
   * All frames share one structure: a factory, then a lazy property that calls it. Adding a frame
   * means adding both inside the object, plus a forwarder outside.
   */
  private fun createAccompanyStudyTime060(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_060",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_060.png", -1, -1),
        )
    )

  val accompanyStudyTime060: DrawableResource by lazy { createAccompanyStudyTime060() }

  private fun createAccompanyStudyTime061(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_061",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_061.png", -1, -1),
        )
    )

  val accompanyStudyTime061: DrawableResource by lazy { createAccompanyStudyTime061() }

  private fun createAccompanyStudyTime062(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_062",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_062.png", -1, -1),
        )
    )

  val accompanyStudyTime062: DrawableResource by lazy { createAccompanyStudyTime062() }

  private fun createAccompanyStudyTime063(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_063",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_063.png", -1, -1),
        )
    )

  val accompanyStudyTime063: DrawableResource by lazy { createAccompanyStudyTime063() }

  private fun createAccompanyStudyTime064(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_064",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_064.png", -1, -1),
        )
    )

  val accompanyStudyTime064: DrawableResource by lazy { createAccompanyStudyTime064() }

  private fun createAccompanyStudyTime065(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_065",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_065.png", -1, -1),
        )
    )

  val accompanyStudyTime065: DrawableResource by lazy { createAccompanyStudyTime065() }

  private fun createAccompanyStudyTime066(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_066",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_066.png", -1, -1),
        )
    )

  val accompanyStudyTime066: DrawableResource by lazy { createAccompanyStudyTime066() }

  private fun createAccompanyStudyTime067(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_067",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_067.png", -1, -1),
        )
    )

  val accompanyStudyTime067: DrawableResource by lazy { createAccompanyStudyTime067() }

  private fun createAccompanyStudyTime068(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_068",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_068.png", -1, -1),
        )
    )

  val accompanyStudyTime068: DrawableResource by lazy { createAccompanyStudyTime068() }

  private fun createAccompanyStudyTime069(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_069",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_069.png", -1, -1),
        )
    )

  val accompanyStudyTime069: DrawableResource by lazy { createAccompanyStudyTime069() }

  /**
   * The id and path both carry 070. A frame's id and file name must stay in step, just as they do
   * for the icons above.
   */
  private fun createAccompanyStudyTime070(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_070",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_070.png", -1, -1),
        )
    )

  val accompanyStudyTime070: DrawableResource by lazy { createAccompanyStudyTime070() }

  private fun createAccompanyStudyTime071(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_071",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_071.png", -1, -1),
        )
    )

  val accompanyStudyTime071: DrawableResource by lazy { createAccompanyStudyTime071() }

  private fun createAccompanyStudyTime072(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_072",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_072.png", -1, -1),
        )
    )

  val accompanyStudyTime072: DrawableResource by lazy { createAccompanyStudyTime072() }

  private fun createAccompanyStudyTime073(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_073",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_073.png", -1, -1),
        )
    )

  val accompanyStudyTime073: DrawableResource by lazy { createAccompanyStudyTime073() }

  private fun createAccompanyStudyTime074(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_074",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_074.png", -1, -1),
        )
    )

  val accompanyStudyTime074: DrawableResource by lazy { createAccompanyStudyTime074() }

  private fun createAccompanyStudyTime075(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_075",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_075.png", -1, -1),
        )
    )

  val accompanyStudyTime075: DrawableResource by lazy { createAccompanyStudyTime075() }

  private fun createAccompanyStudyTime076(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_076",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_076.png", -1, -1),
        )
    )

  val accompanyStudyTime076: DrawableResource by lazy { createAccompanyStudyTime076() }

  private fun createAccompanyStudyTime077(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_077",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_077.png", -1, -1),
        )
    )

  val accompanyStudyTime077: DrawableResource by lazy { createAccompanyStudyTime077() }

  private fun createAccompanyStudyTime078(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_078",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_078.png", -1, -1),
        )
    )

  val accompanyStudyTime078: DrawableResource by lazy { createAccompanyStudyTime078() }

  private fun createAccompanyStudyTime079(): DrawableResource =
    DrawableResource("drawable:compose_accompany_study_time_079",
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_079.png", -1, -1),
        )
    )

  /**
   * The last numbered frame. Counting from 000 to 079 gives eighty frames, so a loop over 0 until
   * 80 that pads each index to three digits reproduces every suffix: index 7 gives 007 and index
   * 79 gives 079.
   */
  val accompanyStudyTime079: DrawableResource by lazy { createAccompanyStudyTime079() }
}

/**
 * Extension getters on Res.drawable let call sites write Res.drawable.name. Each getter reads the
 * matching lazy property in the object, so no second descriptor is ever built. The first access
 * through either route creates the instance, and later accesses return it.
 */
internal val Res.drawable.bgVirtualDetailIntimacyLevel: DrawableResource
  get() = AccompanyDrawables.bgVirtualDetailIntimacyLevel

/**
 * As a getter with no backing field, this adds no storage. Each access costs one read of the lazy
 * property.
 */
internal val Res.drawable.accompanyAudioMute: DrawableResource
  get() = AccompanyDrawables.accompanyAudioMute

internal val Res.drawable.accompanyAudioOpen: DrawableResource
  get() = AccompanyDrawables.accompanyAudioOpen

internal val Res.drawable.accompanyChatShadow: DrawableResource
  get() = AccompanyDrawables.accompanyChatShadow

internal val Res.drawable.accompanyCloseIcon: DrawableResource
  get() = AccompanyDrawables.accompanyCloseIcon

/**
 * Forwards to the close-input descriptor. The open-input getter below forwards to its own,
 * separate descriptor.
 */
internal val Res.drawable.accompanyCloseInputIcon: DrawableResource
  get() = AccompanyDrawables.accompanyCloseInputIcon

internal val Res.drawable.accompanyHelpIcon: DrawableResource
  get() = AccompanyDrawables.accompanyHelpIcon

internal val Res.drawable.accompanyMessageEndLine: DrawableResource
  get() = AccompanyDrawables.accompanyMessageEndLine

internal val Res.drawable.accompanyMessageStartLine: DrawableResource
  get() = AccompanyDrawables.accompanyMessageStartLine

internal val Res.drawable.accompanyMicIcon: DrawableResource
  get() = AccompanyDrawables.accompanyMicIcon

internal val Res.drawable.accompanyModeExpand: DrawableResource
  get() = AccompanyDrawables.accompanyModeExpand

/**
 * The music getters read two separate lazy values. Reading one does not build the other.
 */
internal val Res.drawable.accompanyMusicOpen: DrawableResource
  get() = AccompanyDrawables.accompanyMusicOpen

internal val Res.drawable.accompanyMusicPause: DrawableResource
  get() = AccompanyDrawables.accompanyMusicPause

internal val Res.drawable.accompanyOpenInputIcon: DrawableResource
  get() = AccompanyDrawables.accompanyOpenInputIcon

internal val Res.drawable.accompanySlashIcon: DrawableResource
  get() = AccompanyDrawables.accompanySlashIcon

internal val Res.drawable.accompanySleepIcon: DrawableResource
  get() = AccompanyDrawables.accompanySleepIcon

internal val Res.drawable.accompanySleepTitleIcon: DrawableResource
  get() = AccompanyDrawables.accompanySleepTitleIcon

/**
 * Forwards to the vector study icon, not to any of the numbered bitmap frames that follow.
 */
internal val Res.drawable.accompanyStudyIcon: DrawableResource
  get() = AccompanyDrawables.accompanyStudyIcon

/**
 * The frame forwarders start here, one per numbered frame. Each carries the same three-digit
 * suffix as the property it reads.
 */
internal val Res.drawable.accompanyStudyTime000: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime000

internal val Res.drawable.accompanyStudyTime001: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime001

internal val Res.drawable.accompanyStudyTime002: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime002

internal val Res.drawable.accompanyStudyTime003: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime003

internal val Res.drawable.accompanyStudyTime004: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime004

internal val Res.drawable.accompanyStudyTime005: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime005

internal val Res.drawable.accompanyStudyTime006: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime006

internal val Res.drawable.accompanyStudyTime007: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime007

internal val Res.drawable.accompanyStudyTime008: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime008

internal val Res.drawable.accompanyStudyTime009: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime009

internal val Res.drawable.accompanyStudyTime010: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime010

internal val Res.drawable.accompanyStudyTime011: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime011

internal val Res.drawable.accompanyStudyTime012: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime012

internal val Res.drawable.accompanyStudyTime013: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime013

internal val Res.drawable.accompanyStudyTime014: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime014

internal val Res.drawable.accompanyStudyTime015: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime015

internal val Res.drawable.accompanyStudyTime016: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime016

internal val Res.drawable.accompanyStudyTime017: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime017

internal val Res.drawable.accompanyStudyTime018: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime018

internal val Res.drawable.accompanyStudyTime019: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime019

internal val Res.drawable.accompanyStudyTime020: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime020

internal val Res.drawable.accompanyStudyTime021: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime021

internal val Res.drawable.accompanyStudyTime022: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime022

internal val Res.drawable.accompanyStudyTime023: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime023

internal val Res.drawable.accompanyStudyTime024: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime024

internal val Res.drawable.accompanyStudyTime025: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime025

internal val Res.drawable.accompanyStudyTime026: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime026

internal val Res.drawable.accompanyStudyTime027: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime027

internal val Res.drawable.accompanyStudyTime028: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime028

internal val Res.drawable.accompanyStudyTime029: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime029

/**
 * Like every frame getter, this one is a separate property, so a caller choosing a frame by a
 * computed index cannot reach it through Res.drawable without its own mapping from index to name.
 */
internal val Res.drawable.accompanyStudyTime030: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime030

internal val Res.drawable.accompanyStudyTime031: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime031

internal val Res.drawable.accompanyStudyTime032: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime032

internal val Res.drawable.accompanyStudyTime033: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime033

internal val Res.drawable.accompanyStudyTime034: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime034

internal val Res.drawable.accompanyStudyTime035: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime035

internal val Res.drawable.accompanyStudyTime036: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime036

internal val Res.drawable.accompanyStudyTime037: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime037

internal val Res.drawable.accompanyStudyTime038: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime038

internal val Res.drawable.accompanyStudyTime039: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime039

internal val Res.drawable.accompanyStudyTime040: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime040

internal val Res.drawable.accompanyStudyTime041: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime041

internal val Res.drawable.accompanyStudyTime042: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime042

internal val Res.drawable.accompanyStudyTime043: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime043

internal val Res.drawable.accompanyStudyTime044: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime044

internal val Res.drawable.accompanyStudyTime045: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime045

internal val Res.drawable.accompanyStudyTime046: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime046

internal val Res.drawable.accompanyStudyTime047: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime047

internal val Res.drawable.accompanyStudyTime048: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime048

internal val Res.drawable.accompanyStudyTime049: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime049

internal val Res.drawable.accompanyStudyTime050: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime050

internal val Res.drawable.accompanyStudyTime051: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime051

internal val Res.drawable.accompanyStudyTime052: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime052

internal val Res.drawable.accompanyStudyTime053: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime053

internal val Res.drawable.accompanyStudyTime054: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime054

internal val Res.drawable.accompanyStudyTime055: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime055

internal val Res.drawable.accompanyStudyTime056: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime056

internal val Res.drawable.accompanyStudyTime057: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime057

internal val Res.drawable.accompanyStudyTime058: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime058

internal val Res.drawable.accompanyStudyTime059: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime059

internal val Res.drawable.accompanyStudyTime060: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime060

internal val Res.drawable.accompanyStudyTime061: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime061

internal val Res.drawable.accompanyStudyTime062: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime062

internal val Res.drawable.accompanyStudyTime063: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime063

internal val Res.drawable.accompanyStudyTime064: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime064

internal val Res.drawable.accompanyStudyTime065: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime065

internal val Res.drawable.accompanyStudyTime066: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime066

internal val Res.drawable.accompanyStudyTime067: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime067

internal val Res.drawable.accompanyStudyTime068: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime068

internal val Res.drawable.accompanyStudyTime069: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime069

internal val Res.drawable.accompanyStudyTime070: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime070

internal val Res.drawable.accompanyStudyTime071: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime071

internal val Res.drawable.accompanyStudyTime072: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime072

internal val Res.drawable.accompanyStudyTime073: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime073

internal val Res.drawable.accompanyStudyTime074: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime074

internal val Res.drawable.accompanyStudyTime075: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime075

internal val Res.drawable.accompanyStudyTime076: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime076

internal val Res.drawable.accompanyStudyTime077: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime077

internal val Res.drawable.accompanyStudyTime078: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime078

/**
 * The final forwarder. A new frame needs a getter like this one, with the same number as its
 * factory and lazy property inside the object.
 */
internal val Res.drawable.accompanyStudyTime079: DrawableResource
  get() = AccompanyDrawables.accompanyStudyTime079
