// Stand-in for the ImageSlider library's com.denzcoskun.imageslider.constants.ScaleTypes.
package com.denzcoskun.imageslider.constants;

/** How a slide's image fills its place. */
public enum ScaleTypes {
    CENTER_CROP
}
