package itemtype

/** A kind of list item that the pelmeVik Koin module hands out (StoryItemType binds to it). */
interface ItemType
