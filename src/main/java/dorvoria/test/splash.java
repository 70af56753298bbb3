/*
 * Shows an animated start screen: the layout runs the alpha animation and the text runs the
 * translate animation. After 3000 ms, a NavigateToHomeRunnable posted on a Handler created in
 * onCreate takes over.
 */
package dorvoria.test;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class splash extends Activity{
	 
    /**
     * Loads the animation resource, rewinds it and clears any animation already on the view, so
     * the new one starts from its first frame.
     */
    private void animateImage(int viewId, int animId){
        android.view.animation.Animation anim = android.view.animation.AnimationUtils.loadAnimation(this, animId);
        anim.reset(); // reset animation
        ImageView iv = findViewById(viewId);
        iv.clearAnimation();
        iv.startAnimation(anim);
    }
 
    /**
     * Does the same steps as animateImage, but for a RelativeLayout.
     */
    private void animateLayout(int viewId, int animId){
        android.view.animation.Animation anim = android.view.animation.AnimationUtils.loadAnimation(this, animId);
        anim.reset();
        RelativeLayout rl = findViewById(viewId);
        rl.clearAnimation();
        rl.startAnimation(anim);
    }
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
 
        setContentView(R.layout.activity_splash);
        animateLayout( R.id.splash_layout, R.anim.alpha);
        animateImage(  R.id.splash_text, R.anim.translate);
 
        // WAIT FOR SOME TIME THEN JUMP TO HOME ACTIVITY
        new Handler().postDelayed(new NavigateToHomeRunnable(this), 3000);
    }
}
