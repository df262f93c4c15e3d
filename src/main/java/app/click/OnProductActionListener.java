/*
 * Callback that receives a tapped slider item together with its banner position.
 */
package app.click;

import app.model.SliderItem;

public interface OnProductActionListener {
    void onSliderItemClick(SliderItem sliderItem, int position);
}
