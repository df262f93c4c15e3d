/*
 * Response holder carrying the slides list of Slide values.
 */
package app.model

data class SliderResponse(
        val slides: List<Slide>
)
