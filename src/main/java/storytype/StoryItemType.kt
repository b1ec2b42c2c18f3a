package storytype

import itemtype.ItemType

/** The story kind of list item, built by the tabViewModelModule Koin module as an ItemType. */
class StoryItemType : ItemType
