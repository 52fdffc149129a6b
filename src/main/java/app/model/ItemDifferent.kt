/*
 * Holds an item's color and drawable values, whether it is the different one, and a mutable
 * enabled flag; equality, hashing and text use the first three only.
 */
package app.model

class ItemDifferent(
    /**
     * - item's view color.
     */
    var color: Int?,
    /**
     * - item's view drawable.
     */
    var drawable: Int?,
    /**
     * - flag telling whether the item is the different one.
     */
    var isDifferent: Boolean
) {

    /**
     * Left out of equals, hashCode and toString, so changing it never changes equality.
     */
    var enabled: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemDifferent) return false

        if (color != other.color) return false
        if (drawable != other.drawable) return false
        if (isDifferent != other.isDifferent) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 and the flag to 1 or 0, combined with 31, so equal items hash
        // alike.
        var result = color?.hashCode() ?: 0
        result = 31 * result + (drawable?.hashCode() ?: 0)
        result = 31 * result + (if (isDifferent) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ItemDifferent(color=$color, drawable=$drawable, isDifferent=$isDifferent)"
    }

}
