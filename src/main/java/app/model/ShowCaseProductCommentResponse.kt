/*
 * Groups one comment list and two product lists, comparing and hashing them by value.
 */
package app.model

data class ShowCaseProductCommentResponse(
    val showCaseComment: List<ShowCaseComment>,
    val showCaseProduct: List<ShowCaseProduct>,
    val showCaseProduct2: List<ShowCaseProduct>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowCaseProductCommentResponse) {
            return false
        }
        val other2 = other as ShowCaseProductCommentResponse?
        return if (showCaseComment != other2!!.showCaseComment) {
            false
        } else if (showCaseProduct != other2!!.showCaseProduct) {
            false
        } else showCaseProduct2 == other2!!.showCaseProduct2
    }

    /**
     * With three empty lists, each hashing to 1, the result is 31 * (31 * 1 + 1) + 1 = 993.
     */
    override fun hashCode(): Int {
        var result = showCaseComment.hashCode()
        result = 31 * result + showCaseProduct.hashCode()
        result = 31 * result + showCaseProduct2.hashCode()
        return result
    }

    override fun toString(): String {
        return (("ShowCaseProductCommentResponse(showCaseComment=" + showCaseComment) +
                (", showCaseProduct=" + showCaseProduct) +
                (", showCaseProduct2=" + showCaseProduct2) + ")")
    }
}
