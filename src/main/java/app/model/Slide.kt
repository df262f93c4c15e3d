/*
 * Slide entry of id, image, link and title with field-by-field equality, hashing and text form.
 */
package app.model

data class Slide(
    val id: Int,
    val image: String,
    val link: String,
    val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Slide) {
            return false
        }
        // The forced unwraps follow a successful type check, so other2 is non-null here.
        val other2 = other as Slide?
        if (id != other2!!.id) {
            return false
        }
        if (image != other2!!.image) {
            return false
        }
        if (link != other2!!.link) {
            return false
        }
        return title == other2!!.title
    }

    /**
     * id seeds the hash and each string is folded in as 31 * result + hash; id 1 with three empty
     * strings gives 29791.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return (("Slide(id=" + id) +
                (", image=" + image) +
                (", link=" + link) +
                (", title=" + title) + ")")
    }
}
