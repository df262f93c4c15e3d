/*
 * Wraps a slide list; equality and hash defer to the list, so two responses match only with equal
 * slides in the same order.
 */
package app.model

data class ModuleSliderResponse(
    val slides: List<ModuleSlide>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ModuleSliderResponse) {
            return false
        }
        return slides == other.slides
    }

    override fun hashCode(): Int {
        return slides.hashCode()
    }

    override fun toString(): String {
        return "ModuleSliderResponse(slides=$slides)"
    }
}
