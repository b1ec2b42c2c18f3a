/*
 * Holds one filter's position, its changeable filter type and its list state.
 */
package com.example.feature.moments

class MomentFilterState(
    val index: Int,
    var filterType: Int,
    val commentListState: MomentListState
)
