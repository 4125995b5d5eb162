/*
 * The factory is called as a function. It gives the lazy owner's defaultViewModelProviderFactory
 * when the owner has one, as a FragmentActivity does, and otherwise the fragment's own.
 */
package com.calverex.smart.light.scene.plug.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LightSceneStepAreaViewModelFactoryTest {
    @Test
    fun prefersTheOwnersDefaultFactoryElseTheFragments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, which its default factory needs.
        activity.supportFragmentManager.beginTransaction().add(fragment, "area").commitNow()

        assertSame(activity.defaultViewModelProviderFactory,
            LightSceneStepAreaViewModelFactory(fragment, lazy { activity })())
        // A bare ViewModelStoreOwner has no default factory, which forces the fallback.
        val plainOwner = object : ViewModelStoreOwner {
            override fun getViewModelStore() = ViewModelStore()
        }
        assertSame(fragment.defaultViewModelProviderFactory,
            LightSceneStepAreaViewModelFactory(fragment, lazy { plainOwner })())
    }
}
