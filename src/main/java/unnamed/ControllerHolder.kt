/*
 * Forwards a tag-selection callback to an untyped delegate, or releases a lock held in that
 * delegate. Each method casts the delegate to a different type, so which call is usable depends on
 * what was passed to the constructor.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.divider.MaterialDivider
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Tag
import com.ixlefen.fakemessages.util.views.DynamicIslandStatusBar
import com.ixlefen.fakemessages.util.views.RabbitStatusBar

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock

import okhttp3.Response
import okhttp3.ResponseBody

class ControllerHolder : TagListener {

    /**
     * Set by the one-argument constructor and left null by the no-argument one; a delegate of the
     * wrong type makes the cast in the called method throw ClassCastException.
     */
    @JvmField public var delegate: Any ?= null

    public constructor(delegate: Any?) : super() {
        this.delegate = delegate
    }

    public constructor() : super()

    /**
     * The calling thread must hold this lock, as ReentrantLock requires for unlock.
     */
    fun unlock2() {
        (this.delegate as ReentrantLock).unlock()
    }

    override fun onTagSelected(tag: Tag) {
        val fragment = delegate as MainFragment
        // The view model is reached through the fragment's lazy holder, so the tag lands in the
        // fragment's own state.
        val taggedEntityRepository = (fragment.viewModelLazy.value as TaggedEntityRepository)
        taggedEntityRepository.tagState.postValue(tag)
    }

}
