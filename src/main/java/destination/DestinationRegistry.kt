package destination

import app.navigation.destination.Destination
import app.navigation.destination.Discovery
import app.navigation.destination.Friends
import app.navigation.destination.Mine
import app.navigation.destination.Moments
import app.navigation.destination.Start
import app.navigation.destination.Story

/** The graph's argument-free destinations, matched against back stack entries by route class. */
object DestinationRegistry {
    fun all(): List<Destination> = listOf(Start, Friends, Discovery, Moments, Mine, Story)
}

/** The tabs of the home's bottom bar, in their order. */
object BottomBarDestinations {
    fun items(): List<Destination> = listOf(Friends, Discovery, Moments, Mine)
}
