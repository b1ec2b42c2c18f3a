package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An entry of a character's postList; no caller reads its fields. */
@Serializable
@SerialName("com.example.shared.data.model.Post")
class Post
