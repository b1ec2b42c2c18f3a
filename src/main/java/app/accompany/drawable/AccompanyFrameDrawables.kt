/*
 * Declares drawable resources for the accompany screens as factory functions, lazily filled
 * top-level holders, and internal extension properties on DrawableResources.ResourceAccessor that
 * read those holders. Reading an accessor asks its holder for the value. The first such read runs
 * the factory, which builds a DrawableResource from an id string and a set holding one
 * ResourceItem that names a PNG or XML file under composeResources. Later reads get that same
 * instance back. Entries share no state with one another and can be read in any order. The
 * file-level opt-in permits calling the library constructors marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package app.accompany.drawable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import app.accompany.drawable.DrawableResources

// Each drawable is built once on first access; the accessors below read the lazily created value.
val accompanyStudyTime080Lazy = lazy { createAccompanyStudyTime080() }

/**
 * Builds the descriptor for study-time frame 080 from literals only. The id is "drawable:"
 * followed by the same stem as the file name. The set holds one ResourceItem, and its empty
 * qualifier set leaves no alternative to choose from, so every locale, theme or density resolves
 * to this one PNG. Each direct call to this function returns a new DrawableResource, whereas the
 * holder above keeps one shared instance.
 */
fun createAccompanyStudyTime080(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_080",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_080.png",
            -1,
            -1
        )
    )
)

/**
 * With no mode argument, lazy uses its synchronized mode. If two threads read the 081 value for
 * the first time together, only one of them runs createAccompanyStudyTime081, and both receive the
 * same object. If the factory throws, nothing is stored, and the next read runs it again.
 */
val accompanyStudyTime081Lazy = lazy { createAccompanyStudyTime081() }

/**
 * The study-time frames keep three-digit, zero-padded numbers in the Kotlin name, the id and the
 * file name alike. Code that derives a name from an Int must therefore pad it: 81 becomes "081",
 * giving "compose_accompany_study_time_081", while 130 is already three digits wide.
 */
fun createAccompanyStudyTime081(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_081",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_081.png",
            -1,
            -1
        )
    )
)

/**
 * This holder is a top-level val, so the Lazy object is created when the file's top-level
 * properties are initialised, together with the other holders here. Creating a Lazy does not call
 * its initializer, so no DrawableResource exists for frame 082 until something reads the value.
 */
val accompanyStudyTime082Lazy = lazy { createAccompanyStudyTime082() }

/**
 * The id and the path are two separate literals, and nothing derives one from the other. Renaming
 * the 082 file on disk means editing the path string; the id changes only if it is edited as well.
 */
fun createAccompanyStudyTime082(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_082",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_082.png",
            -1,
            -1
        )
    )
)

/**
 * The holder has no visibility modifier and is therefore public, while the accessor for frame 083
 * further down is internal. Code outside the module can still reach this holder or call the
 * factory below.
 */
val accompanyStudyTime083Lazy = lazy { createAccompanyStudyTime083() }

/**
 * Each path here is the composeResources root, then the chatbird.shared.generated.resources
 * folder, then the drawable folder, then the file name. No constant is shared between the
 * literals, so a change to that layout has to be repeated in every path string in this file.
 */
fun createAccompanyStudyTime083(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_083",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_083.png",
            -1,
            -1
        )
    )
)

/**
 * Worked trace for frame 084: the first read of the accompanyStudyTime084 accessor calls value
 * here, which runs createAccompanyStudyTime084 and stores the result. A second read returns that
 * stored reference, so the two reads compare equal under ===.
 */
val accompanyStudyTime084Lazy = lazy { createAccompanyStudyTime084() }

/**
 * The last two arguments, -1 and -1, are passed unchanged in every entry of this file, for PNG and
 * XML files alike. Only the id and the path differ from one entry to the next.
 */
fun createAccompanyStudyTime084(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_084",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_084.png",
            -1,
            -1
        )
    )
)

/**
 * Nothing in this file clears or replaces a holder. Once frame 085 has been built, this top-level
 * val keeps referring to that one instance.
 */
val accompanyStudyTime085Lazy = lazy { createAccompanyStudyTime085() }

/**
 * Frame 085 has the same shape as its neighbours: one id, one file and no qualifiers. Adding a
 * variant for a particular configuration would mean a second ResourceItem with a non-empty
 * qualifier set inside this setOf call.
 */
fun createAccompanyStudyTime085(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_085",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_085.png",
            -1,
            -1
        )
    )
)

/**
 * The holder's type is Lazy<DrawableResource>, inferred from the factory's declared return type.
 * The accessor reads it only through value.
 */
val accompanyStudyTime086Lazy = lazy { createAccompanyStudyTime086() }

/**
 * The function is expression-bodied, with the single constructor call as its whole body. It takes
 * no input and has no branch, so its result depends only on the literals below.
 */
fun createAccompanyStudyTime086(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_086",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_086.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime087Lazy = lazy { createAccompanyStudyTime087() }

/**
 * Frame 087's Kotlin name, id and path all end in the same "087". Keeping those three suffixes in
 * step is what lets a reader match createAccompanyStudyTime087 to its id and its PNG.
 */
fun createAccompanyStudyTime087(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_087",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_087.png",
            -1,
            -1
        )
    )
)

/**
 * Any read of this holder's value triggers construction, not only a read through the accessor.
 * Because the holder is public, the first read of frame 088 may come from other code.
 */
val accompanyStudyTime088Lazy = lazy { createAccompanyStudyTime088() }

/**
 * setOf with a single argument yields a set of size one, so the set's handling of duplicates never
 * comes into play for frame 088.
 */
fun createAccompanyStudyTime088(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_088",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_088.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime089Lazy = lazy { createAccompanyStudyTime089() }

/**
 * Frame 089 is the last frame below 090. Because of the padding, names for frames 080 to 099 share
 * the prefix "compose_accompany_study_time_0".
 */
fun createAccompanyStudyTime089(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_089",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_089.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime090Lazy = lazy { createAccompanyStudyTime090() }

/**
 * Frame 090 follows 089 in both numeric and string order, because both names have the same width
 * and differ only in their last two digits ("89" versus "90").
 */
fun createAccompanyStudyTime090(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_090",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_090.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime091Lazy = lazy { createAccompanyStudyTime091() }

fun createAccompanyStudyTime091(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_091",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_091.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime092Lazy = lazy { createAccompanyStudyTime092() }

/**
 * For frame 092, the stem "compose_accompany_study_time_092" appears twice: once after "drawable:"
 * in the id and once before ".png" in the path. Both copies have to change together if the frame
 * is renumbered.
 */
fun createAccompanyStudyTime092(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_092",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_092.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime093Lazy = lazy { createAccompanyStudyTime093() }

fun createAccompanyStudyTime093(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_093",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_093.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime094Lazy = lazy { createAccompanyStudyTime094() }

/**
 * The return type is stated explicitly, so the holder's inferred type stays DrawableResource even
 * if the constructor call below is edited.
 */
fun createAccompanyStudyTime094(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_094",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_094.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime095Lazy = lazy { createAccompanyStudyTime095() }

fun createAccompanyStudyTime095(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_095",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_095.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime096Lazy = lazy { createAccompanyStudyTime096() }

/**
 * An entry like frame 096 can be removed only together with its holder and its accessor further
 * down. The holder calls this function by name and the accessor reads the holder by name, so
 * leaving either behind stops the file from compiling.
 */
fun createAccompanyStudyTime096(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_096",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_096.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime097Lazy = lazy { createAccompanyStudyTime097() }

fun createAccompanyStudyTime097(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_097",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_097.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime098Lazy = lazy { createAccompanyStudyTime098() }

/**
 * Frame 098 has no neighbour-dependent logic. Each numbered entry is independent, so inserting or
 * removing a frame does not renumber the others.
 */
fun createAccompanyStudyTime098(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_098",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_098.png",
            -1,
            -1
        )
    )
)

/**
 * The holder for frame 099 is the last one whose number starts with a padded zero in the Kotlin
 * name, accompanyStudyTime099Lazy.
 */
val accompanyStudyTime099Lazy = lazy { createAccompanyStudyTime099() }

fun createAccompanyStudyTime099(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_099",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_099.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime100Lazy = lazy { createAccompanyStudyTime100() }

/**
 * Frame 100 is the first where all three digits are significant. With the padding, file names
 * still sort in frame order: "compose_accompany_study_time_099" sorts before
 * "compose_accompany_study_time_100" because '0' precedes '1' at the first differing character.
 */
fun createAccompanyStudyTime100(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_100",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_100.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime101Lazy = lazy { createAccompanyStudyTime101() }

fun createAccompanyStudyTime101(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_101",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_101.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime102Lazy = lazy { createAccompanyStudyTime102() }

/**
 * Every path in this file, including frame 102's, begins with the same composeResources prefix and
 * differs only in the file name after the drawable folder.
 */
fun createAccompanyStudyTime102(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_102",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_102.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime103Lazy = lazy { createAccompanyStudyTime103() }

fun createAccompanyStudyTime103(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_103",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_103.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime104Lazy = lazy { createAccompanyStudyTime104() }

/**
 * Building frame 104 allocates a DrawableResource, a set and a ResourceItem, and involves no I/O
 * in this code. The holder runs this work once, on the first read.
 */
fun createAccompanyStudyTime104(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_104",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_104.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime105Lazy = lazy { createAccompanyStudyTime105() }

fun createAccompanyStudyTime105(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_105",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_105.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime106Lazy = lazy { createAccompanyStudyTime106() }

/**
 * Frame 106 sits in the middle of the 080–130 run. Frames are looked up by name here, not by
 * index, so no array position needs to match the number.
 */
fun createAccompanyStudyTime106(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_106",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_106.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime107Lazy = lazy { createAccompanyStudyTime107() }

fun createAccompanyStudyTime107(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_107",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_107.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime108Lazy = lazy { createAccompanyStudyTime108() }

/**
 * The id for frame 108 uses the "drawable:" prefix that every id in this file carries. Dropping it
 * would leave an id whose form differs from all the others here.
 */
fun createAccompanyStudyTime108(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_108",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_108.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime109Lazy = lazy { createAccompanyStudyTime109() }

fun createAccompanyStudyTime109(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_109",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_109.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime110Lazy = lazy { createAccompanyStudyTime110() }

/**
 * Frame 110 is built like the others: one ResourceItem, no qualifiers, and the same two trailing
 * -1 arguments.
 */
fun createAccompanyStudyTime110(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_110",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_110.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime111Lazy = lazy { createAccompanyStudyTime111() }

fun createAccompanyStudyTime111(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_111",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_111.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime112Lazy = lazy { createAccompanyStudyTime112() }

/**
 * As with the other study-time frames, the Kotlin function name uses camel case with the padded
 * number (createAccompanyStudyTime112), while the resource strings use snake case
 * ("compose_accompany_study_time_112").
 */
fun createAccompanyStudyTime112(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_112",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_112.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime113Lazy = lazy { createAccompanyStudyTime113() }

fun createAccompanyStudyTime113(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_113",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_113.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime114Lazy = lazy { createAccompanyStudyTime114() }

/**
 * Frame 114: a new instance on each direct call, which matters only to code that compares
 * instances by reference; the holder above avoids this by calling the factory once.
 */
fun createAccompanyStudyTime114(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_114",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_114.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime115Lazy = lazy { createAccompanyStudyTime115() }

fun createAccompanyStudyTime115(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_115",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_115.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime116Lazy = lazy { createAccompanyStudyTime116() }

/**
 * The resource strings for frame 116 are plain literals, with no formatting or interpolation, so a
 * typo in one of them is not caught at compile time.
 */
fun createAccompanyStudyTime116(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_116",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_116.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime117Lazy = lazy { createAccompanyStudyTime117() }

fun createAccompanyStudyTime117(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_117",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_117.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime118Lazy = lazy { createAccompanyStudyTime118() }

/**
 * Frame 118's entry matches its neighbours exactly apart from the number, so it can be checked
 * against them field by field.
 */
fun createAccompanyStudyTime118(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_118",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_118.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime119Lazy = lazy { createAccompanyStudyTime119() }

fun createAccompanyStudyTime119(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_119",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_119.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime120Lazy = lazy { createAccompanyStudyTime120() }

/**
 * Frame 120: the qualifier argument is emptySet() with its element type inferred from
 * ResourceItem's parameter, so it compiles without an explicit type argument.
 */
fun createAccompanyStudyTime120(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_120",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_120.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime121Lazy = lazy { createAccompanyStudyTime121() }

fun createAccompanyStudyTime121(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_121",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_121.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime122Lazy = lazy { createAccompanyStudyTime122() }

/**
 * The 122 in the function name, the id and the path is the only thing that tells this entry apart
 * from the neighbouring frames.
 */
fun createAccompanyStudyTime122(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_122",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_122.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime123Lazy = lazy { createAccompanyStudyTime123() }

fun createAccompanyStudyTime123(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_123",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_123.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime124Lazy = lazy { createAccompanyStudyTime124() }

/**
 * Frame 124 keeps the three-digit form even though its leading digit is not zero, so every
 * study-time name has the same length.
 */
fun createAccompanyStudyTime124(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_124",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_124.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime125Lazy = lazy { createAccompanyStudyTime125() }

fun createAccompanyStudyTime125(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_125",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_125.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime126Lazy = lazy { createAccompanyStudyTime126() }

/**
 * For frame 126, the path ends in ".png", as it does for every study-time frame in this file.
 */
fun createAccompanyStudyTime126(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_126",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_126.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime127Lazy = lazy { createAccompanyStudyTime127() }

fun createAccompanyStudyTime127(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_127",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_127.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime128Lazy = lazy { createAccompanyStudyTime128() }

/**
 * Frame 128 is two steps from the end of the run, and its id and path follow the same pattern as
 * frame 080's.
 */
fun createAccompanyStudyTime128(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_128",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_128.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTime129Lazy = lazy { createAccompanyStudyTime129() }

fun createAccompanyStudyTime129(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_129",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_129.png",
            -1,
            -1
        )
    )
)

/**
 * Holder for the last study-time frame. Like the others, it is created without running its factory
 * and fills in on the first read.
 */
val accompanyStudyTime130Lazy = lazy { createAccompanyStudyTime130() }

/**
 * Frame 130 is the last of the study-time run that starts at 080, giving 130 - 80 + 1 = 51 frames
 * in all.
 */
fun createAccompanyStudyTime130(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_130",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_130.png",
            -1,
            -1
        )
    )
)

val accompanyStudyTitleIconLazy = lazy { createAccompanyStudyTitleIcon() }

/**
 * Unlike the numbered frames, this entry points at an XML file. The path is the only place the
 * format appears, so the extension must match the file shipped under composeResources.
 */
fun createAccompanyStudyTitleIcon(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_title_icon",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_title_icon.xml",
            -1,
            -1
        )
    )
)

/**
 * This holder's resource, compose_accompany_study_title_line, differs from
 * compose_accompany_title_line further down only by the "_study" segment. The two are separate
 * resources with separate holders.
 */
val accompanyStudyTitleLineLazy = lazy { createAccompanyStudyTitleLine() }

/**
 * Study title line. Check the "study" segment when editing, to avoid touching the similarly named
 * non-study title line entry further down.
 */
fun createAccompanyStudyTitleLine(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_title_line",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_title_line.xml",
            -1,
            -1
        )
    )
)

/**
 * Unlike the numbered entries, the symbol has no series number. Its holder and factory names match
 * the stem compose_accompany_symbol.
 */
val accompanySymbolLazy = lazy { createAccompanySymbol() }

/**
 * XML-backed, like the other title, icon and symbol entries in this file. The frame series, by
 * contrast, all point at PNG files.
 */
fun createAccompanySymbol(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_symbol",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_symbol.xml",
            -1,
            -1
        )
    )
)

val accompanyTalkIconLazy = lazy { createAccompanyTalkIcon() }

/**
 * The talk icon and the talk title icon below are two separate XML files whose ids differ only by
 * "_title".
 */
fun createAccompanyTalkIcon(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_talk_icon",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_icon.xml",
            -1,
            -1
        )
    )
)

val accompanyTalkTitleIconLazy = lazy { createAccompanyTalkTitleIcon() }

/**
 * The talk title icon is the talk counterpart of the study title icon above: same path pattern,
 * different stem.
 */
fun createAccompanyTalkTitleIcon(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_talk_title_icon",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_title_icon.xml",
            -1,
            -1
        )
    )
)

val accompanyTalkTitleLineLazy = lazy { createAccompanyTalkTitleLine() }

/**
 * The talk title line, like the study title line, is an XML file with its own holder and factory.
 */
fun createAccompanyTalkTitleLine(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_talk_title_line",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_title_line.xml",
            -1,
            -1
        )
    )
)

/**
 * Holder for tap frame 1. The tap holders appear in string order, so the next one declared is tap
 * 10, not tap 2.
 */
val accompanyTap1Lazy = lazy { createAccompanyTap1() }

/**
 * Tap frames are numbered 1 to 18 without padding, and the entries appear in string order rather
 * than numeric order. "tap_1" is followed by "tap_10" through "tap_18" and only then by "tap_2",
 * because at the first differing character '1' precedes '2', and the shorter "tap_1" sorts before
 * its extensions.
 */
fun createAccompanyTap1(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_1",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_1.png",
            -1,
            -1
        )
    )
)

val accompanyTap10Lazy = lazy { createAccompanyTap10() }

/**
 * A name built from a tap number needs no padding: frame 10 maps to "compose_accompany_tap_10" and
 * frame 2 to "compose_accompany_tap_2". Padding 2 to "02" would produce a name that appears
 * nowhere in this list.
 */
fun createAccompanyTap10(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_10",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_10.png",
            -1,
            -1
        )
    )
)

val accompanyTap11Lazy = lazy { createAccompanyTap11() }

fun createAccompanyTap11(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_11",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_11.png",
            -1,
            -1
        )
    )
)

val accompanyTap12Lazy = lazy { createAccompanyTap12() }

/**
 * Tap 12 sits between tap 11 and tap 13 both numerically and in this file, because within the
 * 10–18 block the string order and the numeric order agree.
 */
fun createAccompanyTap12(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_12",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_12.png",
            -1,
            -1
        )
    )
)

val accompanyTap13Lazy = lazy { createAccompanyTap13() }

fun createAccompanyTap13(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_13",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_13.png",
            -1,
            -1
        )
    )
)

val accompanyTap14Lazy = lazy { createAccompanyTap14() }

fun createAccompanyTap14(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_14",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_14.png",
            -1,
            -1
        )
    )
)

val accompanyTap15Lazy = lazy { createAccompanyTap15() }

/**
 * Tap 15 has the same single-item, unqualified layout as the study-time frames, but its number has
 * no padding.
 */
fun createAccompanyTap15(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_15",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_15.png",
            -1,
            -1
        )
    )
)

val accompanyTap16Lazy = lazy { createAccompanyTap16() }

fun createAccompanyTap16(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_16",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_16.png",
            -1,
            -1
        )
    )
)

val accompanyTap17Lazy = lazy { createAccompanyTap17() }

fun createAccompanyTap17(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_17",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_17.png",
            -1,
            -1
        )
    )
)

val accompanyTap18Lazy = lazy { createAccompanyTap18() }

/**
 * Tap 18 is the highest tap number. In this file it comes right before tap 2, which is where the
 * string order moves from the "1" block to the "2" entry.
 */
fun createAccompanyTap18(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_18",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_18.png",
            -1,
            -1
        )
    )
)

/**
 * Tap 2's holder appears after tap 18's. Counting positions in this file therefore does not give
 * the tap number.
 */
val accompanyTap2Lazy = lazy { createAccompanyTap2() }

/**
 * Tap 2: a single digit, so its name is one character shorter than tap 10 to 18. Code that slices
 * names by a fixed width would mis-read it.
 */
fun createAccompanyTap2(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_2",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_2.png",
            -1,
            -1
        )
    )
)

val accompanyTap3Lazy = lazy { createAccompanyTap3() }

fun createAccompanyTap3(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_3",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_3.png",
            -1,
            -1
        )
    )
)

val accompanyTap4Lazy = lazy { createAccompanyTap4() }

fun createAccompanyTap4(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_4",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_4.png",
            -1,
            -1
        )
    )
)

val accompanyTap5Lazy = lazy { createAccompanyTap5() }

/**
 * For tap 5, the id and the path stem are both "compose_accompany_tap_5", following the same rule
 * as every other entry.
 */
fun createAccompanyTap5(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_5",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_5.png",
            -1,
            -1
        )
    )
)

val accompanyTap6Lazy = lazy { createAccompanyTap6() }

fun createAccompanyTap6(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_6",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_6.png",
            -1,
            -1
        )
    )
)

val accompanyTap7Lazy = lazy { createAccompanyTap7() }

fun createAccompanyTap7(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_7",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_7.png",
            -1,
            -1
        )
    )
)

val accompanyTap8Lazy = lazy { createAccompanyTap8() }

fun createAccompanyTap8(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_8",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_8.png",
            -1,
            -1
        )
    )
)

/**
 * Holder for tap 9, the last tap entry in file order although not the highest number, since "9"
 * sorts after "18" as a string.
 */
val accompanyTap9Lazy = lazy { createAccompanyTap9() }

/**
 * Tap 9 closes the tap block. With tap 1 to 18 inclusive, the block declares 18 holders and 18
 * factories.
 */
fun createAccompanyTap9(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_tap_9",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_9.png",
            -1,
            -1
        )
    )
)

/**
 * Holder for time frame 1. Like the tap frames, the time frames are unpadded and declared in
 * string order.
 */
val accompanyTime1Lazy = lazy { createAccompanyTime1() }

/**
 * Time frames run from 1 to 20 without padding, so time 1 is followed here by time 10 to 19, then
 * time 2, then time 20, then time 3 to 9.
 */
fun createAccompanyTime1(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_1",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_1.png",
            -1,
            -1
        )
    )
)

val accompanyTime10Lazy = lazy { createAccompanyTime10() }

/**
 * Time 10 comes second in this block. A number-to-name mapping uses the plain decimal form, as in
 * "compose_accompany_time_10".
 */
fun createAccompanyTime10(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_10",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_10.png",
            -1,
            -1
        )
    )
)

val accompanyTime11Lazy = lazy { createAccompanyTime11() }

fun createAccompanyTime11(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_11",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_11.png",
            -1,
            -1
        )
    )
)

val accompanyTime12Lazy = lazy { createAccompanyTime12() }

fun createAccompanyTime12(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_12",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_12.png",
            -1,
            -1
        )
    )
)

val accompanyTime13Lazy = lazy { createAccompanyTime13() }

fun createAccompanyTime13(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_13",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_13.png",
            -1,
            -1
        )
    )
)

val accompanyTime14Lazy = lazy { createAccompanyTime14() }

fun createAccompanyTime14(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_14",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_14.png",
            -1,
            -1
        )
    )
)

val accompanyTime15Lazy = lazy { createAccompanyTime15() }

fun createAccompanyTime15(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_15",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_15.png",
            -1,
            -1
        )
    )
)

val accompanyTime16Lazy = lazy { createAccompanyTime16() }

fun createAccompanyTime16(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_16",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_16.png",
            -1,
            -1
        )
    )
)

val accompanyTime17Lazy = lazy { createAccompanyTime17() }

fun createAccompanyTime17(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_17",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_17.png",
            -1,
            -1
        )
    )
)

val accompanyTime18Lazy = lazy { createAccompanyTime18() }

fun createAccompanyTime18(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_18",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_18.png",
            -1,
            -1
        )
    )
)

val accompanyTime19Lazy = lazy { createAccompanyTime19() }

/**
 * Time 19 is the last of the "1x" names. Its stem is "compose_accompany_time_19" in both the id
 * and the path.
 */
fun createAccompanyTime19(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_19",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_19.png",
            -1,
            -1
        )
    )
)

/**
 * Holder for time 2, declared after time 19 because "2" sorts after "19" as a string.
 */
val accompanyTime2Lazy = lazy { createAccompanyTime2() }

/**
 * Time 2's entry precedes time 20's because "time_2" is a prefix of "time_20", and a string sorts
 * before its own extensions.
 */
fun createAccompanyTime2(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_2",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_2.png",
            -1,
            -1
        )
    )
)

/**
 * Holder for time 20, the highest time number in this block. It is built on first read, like the
 * others.
 */
val accompanyTime20Lazy = lazy { createAccompanyTime20() }

/**
 * Time 20: 20 - 1 + 1 = 20 time frames in all, with 1 and 20 as the ends of the run.
 */
fun createAccompanyTime20(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_20",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_20.png",
            -1,
            -1
        )
    )
)

val accompanyTime3Lazy = lazy { createAccompanyTime3() }

/**
 * Time 3 comes after time 20 in this file. From here, the entries 3 to 9 run in numeric order.
 */
fun createAccompanyTime3(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_3",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_3.png",
            -1,
            -1
        )
    )
)

val accompanyTime4Lazy = lazy { createAccompanyTime4() }

fun createAccompanyTime4(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_4",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_4.png",
            -1,
            -1
        )
    )
)

val accompanyTime5Lazy = lazy { createAccompanyTime5() }

fun createAccompanyTime5(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_5",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_5.png",
            -1,
            -1
        )
    )
)

val accompanyTime6Lazy = lazy { createAccompanyTime6() }

fun createAccompanyTime6(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_6",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_6.png",
            -1,
            -1
        )
    )
)

val accompanyTime7Lazy = lazy { createAccompanyTime7() }

fun createAccompanyTime7(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_7",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_7.png",
            -1,
            -1
        )
    )
)

val accompanyTime8Lazy = lazy { createAccompanyTime8() }

fun createAccompanyTime8(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_8",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_8.png",
            -1,
            -1
        )
    )
)

val accompanyTime9Lazy = lazy { createAccompanyTime9() }

/**
 * Time 9 ends the numbered time frames in file order, for the same reason that tap 9 ends the tap
 * block.
 */
fun createAccompanyTime9(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_9",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_9.png",
            -1,
            -1
        )
    )
)

/**
 * The time icon is an unnumbered XML entry. Its holder name has no digit, so it does not mix with
 * the numbered time holders.
 */
val accompanyTimeIconLazy = lazy { createAccompanyTimeIcon() }

/**
 * The stem here, compose_accompany_time_icon, shares the "compose_accompany_time_" prefix with the
 * numbered frames. A search by that prefix alone also matches this icon.
 */
fun createAccompanyTimeIcon(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_icon",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_icon.xml",
            -1,
            -1
        )
    )
)

/**
 * Holder for compose_accompany_title_line. This is not the study title line declared earlier,
 * though the two names differ only by "_study".
 */
val accompanyTitleLineLazy = lazy { createAccompanyTitleLine() }

/**
 * The general title line, an XML file whose stem has no "study" or "talk" segment.
 */
fun createAccompanyTitleLine(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_title_line",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_title_line.xml",
            -1,
            -1
        )
    )
)

/**
 * This holder's name carries an "Accompany" prefix that its resource, compose_audio_close_icon,
 * does not have.
 */
val accompanyAudioCloseIconLazy = lazy { createAccompanyAudioCloseIcon() }

/**
 * The Kotlin name adds "Accompany", but the id and the file are "compose_audio_close_icon". A
 * search for the id or the file name will not find this function by name.
 */
fun createAccompanyAudioCloseIcon(): DrawableResource = DrawableResource(
    "drawable:compose_audio_close_icon",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_close_icon.png",
            -1,
            -1
        )
    )
)

/**
 * The holder name spells out Background, while the resource stem puts "bg" first:
 * compose_bg_voice_record_recording.
 */
val voiceRecordRecordingBackgroundLazy = lazy { createVoiceRecordRecordingBackground() }

/**
 * The function name reorders the words of its resource. The id is
 * "compose_bg_voice_record_recording", with "bg" at the front, while the name speaks of a
 * VoiceRecordRecordingBackground. The path points at an XML file.
 */
fun createVoiceRecordRecordingBackground(): DrawableResource = DrawableResource(
    "drawable:compose_bg_voice_record_recording",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_bg_voice_record_recording.xml",
            -1,
            -1
        )
    )
)

/**
 * The holder name spells out Background, while the stem abbreviates it as "bg".
 */
val buyPropBackgroundLazy = lazy { createBuyPropBackground() }

/**
 * The id "compose_buy_prop_bg" is a plain string with no link to the Kotlin name. It is the id and
 * path literals that tie this entry to its PNG.
 */
fun createBuyPropBackground(): DrawableResource = DrawableResource(
    "drawable:compose_buy_prop_bg",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_buy_prop_bg.png",
            -1,
            -1
        )
    )
)

/**
 * This extension property has a getter only and no backing field. Each read calls
 * accompanyStudyTime080Lazy.value. The DrawableResources.ResourceAccessor receiver is unused
 * inside the getter and only decides on what the property can be read.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime080: DrawableResource
    get() = accompanyStudyTime080Lazy.value

/**
 * Marked internal, so the property is visible only inside its module, even though the holder it
 * reads is public.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime081: DrawableResource
    get() = accompanyStudyTime081Lazy.value

/**
 * The declared type is the non-null DrawableResource, matching the holder's value, so reading this
 * property never yields null.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime082: DrawableResource
    get() = accompanyStudyTime082Lazy.value

/**
 * A concurrent first read of this accessor on several threads goes through the holder's
 * synchronized lazy. The threads wait for the one construction of frame 083 instead of each
 * building their own.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime083: DrawableResource
    get() = accompanyStudyTime083Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime084: DrawableResource
    get() = accompanyStudyTime084Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime085: DrawableResource
    get() = accompanyStudyTime085Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime086: DrawableResource
    get() = accompanyStudyTime086Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime087: DrawableResource
    get() = accompanyStudyTime087Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime088: DrawableResource
    get() = accompanyStudyTime088Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime089: DrawableResource
    get() = accompanyStudyTime089Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime090: DrawableResource
    get() = accompanyStudyTime090Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime091: DrawableResource
    get() = accompanyStudyTime091Lazy.value

/**
 * The accessor names drop the "compose_" prefix and the snake case of the ids.
 * accompanyStudyTime092 reads the resource whose id ends in "compose_accompany_study_time_092".
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime092: DrawableResource
    get() = accompanyStudyTime092Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime093: DrawableResource
    get() = accompanyStudyTime093Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime094: DrawableResource
    get() = accompanyStudyTime094Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime095: DrawableResource
    get() = accompanyStudyTime095Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime096: DrawableResource
    get() = accompanyStudyTime096Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime097: DrawableResource
    get() = accompanyStudyTime097Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime098: DrawableResource
    get() = accompanyStudyTime098Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime099: DrawableResource
    get() = accompanyStudyTime099Lazy.value

/**
 * Frame 100's accessor has the same width as accompanyStudyTime099 before it, so these accessors
 * sorted by name are also in frame order.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime100: DrawableResource
    get() = accompanyStudyTime100Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime101: DrawableResource
    get() = accompanyStudyTime101Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime102: DrawableResource
    get() = accompanyStudyTime102Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime103: DrawableResource
    get() = accompanyStudyTime103Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime104: DrawableResource
    get() = accompanyStudyTime104Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime105: DrawableResource
    get() = accompanyStudyTime105Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime106: DrawableResource
    get() = accompanyStudyTime106Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime107: DrawableResource
    get() = accompanyStudyTime107Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime108: DrawableResource
    get() = accompanyStudyTime108Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime109: DrawableResource
    get() = accompanyStudyTime109Lazy.value

/**
 * Reading accompanyStudyTime110 returns the instance that createAccompanyStudyTime110 built on the
 * first read. Repeated reads allocate nothing new.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime110: DrawableResource
    get() = accompanyStudyTime110Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime111: DrawableResource
    get() = accompanyStudyTime111Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime112: DrawableResource
    get() = accompanyStudyTime112Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime113: DrawableResource
    get() = accompanyStudyTime113Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime114: DrawableResource
    get() = accompanyStudyTime114Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime115: DrawableResource
    get() = accompanyStudyTime115Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime116: DrawableResource
    get() = accompanyStudyTime116Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime117: DrawableResource
    get() = accompanyStudyTime117Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime118: DrawableResource
    get() = accompanyStudyTime118Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime119: DrawableResource
    get() = accompanyStudyTime119Lazy.value

/**
 * If createAccompanyStudyTime120 threw on the first read, the exception would surface here to the
 * caller, and the following read would run the factory again.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime120: DrawableResource
    get() = accompanyStudyTime120Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime121: DrawableResource
    get() = accompanyStudyTime121Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime122: DrawableResource
    get() = accompanyStudyTime122Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime123: DrawableResource
    get() = accompanyStudyTime123Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime124: DrawableResource
    get() = accompanyStudyTime124Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime125: DrawableResource
    get() = accompanyStudyTime125Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime126: DrawableResource
    get() = accompanyStudyTime126Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime127: DrawableResource
    get() = accompanyStudyTime127Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime128: DrawableResource
    get() = accompanyStudyTime128Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyStudyTime129: DrawableResource
    get() = accompanyStudyTime129Lazy.value

/**
 * Last study-time accessor, closing the 080–130 run.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTime130: DrawableResource
    get() = accompanyStudyTime130Lazy.value

/**
 * The study title icon accessor reads the XML-backed holder declared right after the frame series.
 */
internal val DrawableResources.ResourceAccessor.accompanyStudyTitleIcon: DrawableResource
    get() = accompanyStudyTitleIconLazy.value

/**
 * The symbol accessor has no number in its name and reads accompanySymbolLazy.
 */
internal val DrawableResources.ResourceAccessor.accompanySymbol: DrawableResource
    get() = accompanySymbolLazy.value

/**
 * The talk icon accessor. Its neighbour below reads the separate talk title icon holder.
 */
internal val DrawableResources.ResourceAccessor.accompanyTalkIcon: DrawableResource
    get() = accompanyTalkIconLazy.value

/**
 * The talk title icon accessor, counterpart of the study title icon accessor above.
 */
internal val DrawableResources.ResourceAccessor.accompanyTalkTitleIcon: DrawableResource
    get() = accompanyTalkTitleIconLazy.value

/**
 * The tap accessors follow the holders' string order, so tap 1 is followed here by tap 10. Code
 * that walks them by frame number should order by the number in the name, not by position in this
 * file.
 */
internal val DrawableResources.ResourceAccessor.accompanyTap1: DrawableResource
    get() = accompanyTap1Lazy.value

/**
 * Reads the tap 10 holder. Despite its place right after tap 1, this is the tenth tap frame.
 */
internal val DrawableResources.ResourceAccessor.accompanyTap10: DrawableResource
    get() = accompanyTap10Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap11: DrawableResource
    get() = accompanyTap11Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap12: DrawableResource
    get() = accompanyTap12Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap13: DrawableResource
    get() = accompanyTap13Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap14: DrawableResource
    get() = accompanyTap14Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap15: DrawableResource
    get() = accompanyTap15Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap16: DrawableResource
    get() = accompanyTap16Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap17: DrawableResource
    get() = accompanyTap17Lazy.value

/**
 * Tap 18's accessor is the last of the "1x" block. Tap 2 follows it.
 */
internal val DrawableResources.ResourceAccessor.accompanyTap18: DrawableResource
    get() = accompanyTap18Lazy.value

/**
 * Tap 2's accessor appears after tap 18's, for the same string-order reason as its holder.
 */
internal val DrawableResources.ResourceAccessor.accompanyTap2: DrawableResource
    get() = accompanyTap2Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap3: DrawableResource
    get() = accompanyTap3Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap4: DrawableResource
    get() = accompanyTap4Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap5: DrawableResource
    get() = accompanyTap5Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap6: DrawableResource
    get() = accompanyTap6Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap7: DrawableResource
    get() = accompanyTap7Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTap8: DrawableResource
    get() = accompanyTap8Lazy.value

/**
 * Tap 9's accessor closes the tap accessors in file order.
 */
internal val DrawableResources.ResourceAccessor.accompanyTap9: DrawableResource
    get() = accompanyTap9Lazy.value

/**
 * Time accessors start here and, like the tap accessors, are declared in string order: time 1
 * first, then time 10.
 */
internal val DrawableResources.ResourceAccessor.accompanyTime1: DrawableResource
    get() = accompanyTime1Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime10: DrawableResource
    get() = accompanyTime10Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime11: DrawableResource
    get() = accompanyTime11Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime12: DrawableResource
    get() = accompanyTime12Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime13: DrawableResource
    get() = accompanyTime13Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime14: DrawableResource
    get() = accompanyTime14Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime15: DrawableResource
    get() = accompanyTime15Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime16: DrawableResource
    get() = accompanyTime16Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime17: DrawableResource
    get() = accompanyTime17Lazy.value

/**
 * Time 18's accessor reads accompanyTime18Lazy. The accessor declared right after it is time 2's.
 */
internal val DrawableResources.ResourceAccessor.accompanyTime18: DrawableResource
    get() = accompanyTime18Lazy.value

/**
 * Time 2's accessor comes after time 18's, so the numbers jump at this point in the file.
 */
internal val DrawableResources.ResourceAccessor.accompanyTime2: DrawableResource
    get() = accompanyTime2Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime3: DrawableResource
    get() = accompanyTime3Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime4: DrawableResource
    get() = accompanyTime4Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime5: DrawableResource
    get() = accompanyTime5Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime6: DrawableResource
    get() = accompanyTime6Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime7: DrawableResource
    get() = accompanyTime7Lazy.value

internal val DrawableResources.ResourceAccessor.accompanyTime8: DrawableResource
    get() = accompanyTime8Lazy.value

/**
 * Time 9's accessor reads the holder for "compose_accompany_time_9".
 */
internal val DrawableResources.ResourceAccessor.accompanyTime9: DrawableResource
    get() = accompanyTime9Lazy.value

/**
 * The time icon accessor reads the unnumbered XML holder, not one of the numbered time frames.
 */
internal val DrawableResources.ResourceAccessor.accompanyTimeIcon: DrawableResource
    get() = accompanyTimeIconLazy.value

/**
 * Reads the general title line holder, compose_accompany_title_line, not the study title line.
 */
internal val DrawableResources.ResourceAccessor.accompanyTitleLine: DrawableResource
    get() = accompanyTitleLineLazy.value

/**
 * The accessor keeps its holder's Accompany prefix, so the resource "compose_audio_close_icon" is
 * reached under the name accompanyAudioCloseIcon.
 */
internal val DrawableResources.ResourceAccessor.accompanyAudioCloseIcon: DrawableResource
    get() = accompanyAudioCloseIconLazy.value

/**
 * Reaches compose_bg_voice_record_recording under the name voiceRecordRecordingBackground, so
 * callers use the Kotlin name rather than the id's word order.
 */
internal val DrawableResources.ResourceAccessor.voiceRecordRecordingBackground: DrawableResource
    get() = voiceRecordRecordingBackgroundLazy.value

/**
 * Reaches the compose_buy_prop_bg PNG. Like the other accessors, it returns the one instance its
 * holder built on the first read.
 */
internal val DrawableResources.ResourceAccessor.buyPropBackground: DrawableResource
    get() = buyPropBackgroundLazy.value
