/*
 * An animator update listener whose update callback does nothing.
 */
package app.activity

import android.animation.ValueAnimator

class NoOpAnimatorListener2 : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = Unit
}
