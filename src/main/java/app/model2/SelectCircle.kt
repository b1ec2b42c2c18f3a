/*
 * Pairs a selection result's flags with role and circle slots that are set after construction.
 */
package app.model2

data class SelectCircle(
    val success: Boolean?,
    val message: String?,
    val firstSelect: Boolean?,
    val hasTimeEvent: Boolean?,
    val hasBackpackEvent: Boolean?,
    val newEquipmentIds: List<Any?>?
){
    /**
     * Body properties are left out of equals, hashCode, copy and toString.
     */
    var role:Role? = null
    var circle:Circle? = null
}
