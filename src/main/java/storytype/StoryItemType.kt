package storytype

import itemtype.ItemType

/** The story kind of list item, built by the pelmeVik Koin module as an ItemType. */
class StoryItemType : ItemType
