/*
 * A function object that returns an activity's runtime class simple name.
 */
package app.activity

import android.app.Activity

object ActivitySimpleName : (Activity) -> String? {
    override fun invoke(activity: Activity): String = activity.javaClass.simpleName
}
