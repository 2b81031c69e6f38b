// Stand-in for the ImageSlider library's com.denzcoskun.imageslider.ImageSlider view: a plain row
// of images loaded with Glide, with only the members the app calls.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.AnimationTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

/** Shows every slide's image side by side, each in an equal share of the width. */
public class ImageSlider extends LinearLayout {

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Accepted and ignored: the slides are all shown at once, so there is no transition to animate. */
    public void setSlideAnimation(AnimationTypes animation) {
    }

    /** Replaces the shown slides with one image view per slide, its image loaded by Glide. */
    public void setImageList(List<SlideModel> slides) {
        removeAllViews();
        for (SlideModel slide : slides) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            Glide.with(getContext()).load(slide.getImageUrl()).into(image);
        }
    }
}
