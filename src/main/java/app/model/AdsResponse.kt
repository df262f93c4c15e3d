/*
 * Value type for an ad entry with hand-written equality, hashing and text form over its four
 * string fields; image falls back to an empty string when omitted.
 */
package app.model

data class AdsResponse(
    val image: String = "",
    val text: String,
    val url: String,
    val view: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdsResponse) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return view == other.view
    }

    /**
     * Seeds with image and folds each later field in as 31 * result + hash, so field order changes
     * the result.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + view.hashCode()
        return result
    }

    override fun toString(): String {
        return (("AdsResponse(image=" + image) +
                (", text=" + text) +
                (", url=" + url) +
                (", view=" + view) + ")")
    }
}
