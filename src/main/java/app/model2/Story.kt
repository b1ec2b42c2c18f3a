package app.model2

/**
 * Holds a story as eight required strings, and storyColors is the only property that may be null.
 */
data class Story(
    val pid: String,
    val name: String,
    val description1: String,
    val description2: String,
    val ending: String,
    val guideline: String,
    val baseImageUrl: String,
    val cutoutImageUrl: String,
    val storyColors: StoryColors?
)
