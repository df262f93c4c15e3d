/*
 * Slide entry carrying a position along with id, image, link and title, compared and hashed field
 * by field.
 */
package app.model

data class ModuleSlide(
    val id: Int,
    val image: String,
    val link: String,
    val position: String,
    val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ModuleSlide) {
            return false
        }
        // The type check above already guarantees a non-null ModuleSlide, so the forced unwraps
        // here cannot throw.
        val other2 = other as ModuleSlide?
        if (id != other2!!.id) {
            return false
        }
        if (image != other2!!.image) {
            return false
        }
        if (link != other2!!.link) {
            return false
        }
        if (position != other2!!.position) {
            return false
        }
        return title == other2!!.title
    }

    /**
     * Starts from id itself; for id 1 with four empty strings each step multiplies by 31, giving
     * 923521.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return (("ModuleSlide(id=" + id) +
                (", image=" + image) +
                (", link=" + link) +
                (", position=" + position) +
                (", title=" + title) + ")")
    }
}
