/*
 * Implements ViewSizeResolver for one View and a padding flag, with equality, hashing and text
 * built from both values.
 */
package sizeresolver

import android.view.View

internal class RealViewSizeResolver(
    override val view: View,
    override val subtractPadding: Boolean,
) : ViewSizeResolver {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealViewSizeResolver) return false
        // Views compare with equals, which for a View is identity unless a subclass overrides it.
        if (view != other.view) return false
        if (subtractPadding != other.subtractPadding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        // Uses the same two fields as equals, so equal resolvers always hash alike.
        result = 31 * result + subtractPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=$subtractPadding)"
    }
}
