// Stand-in for the ImageSlider library's com.denzcoskun.imageslider.constants.AnimationTypes.
package com.denzcoskun.imageslider.constants;

/** The transition between slides; the stand-in slider shows its slides side by side and ignores it. */
public enum AnimationTypes {
    DEPTH_SLIDE
}
