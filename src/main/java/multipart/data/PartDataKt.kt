/*
 * Reports whether a part is an EmptyPartData, by a plain type check.
 */
package multipart.data

public val PartData.isEmptyPart: Boolean
    get() = this is PartData.EmptyPartData
