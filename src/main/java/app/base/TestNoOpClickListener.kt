/*
 * Any view, even null, gets the same do-nothing answer.
 */
package app.base

import android.view.View

/**
 * Click listener for the test screen's spare buttons; a click does nothing.
 */
class TestNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
