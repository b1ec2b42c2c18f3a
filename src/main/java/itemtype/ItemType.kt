package itemtype

/** A kind of list item that the tabViewModelModule Koin module hands out (StoryItemType binds to it). */
interface ItemType
