/*
 * Supplies a ViewModelProvider.Factory on demand, for use wherever a factory-producer function is
 * expected. When invoked, it resolves the lazy ViewModelStoreOwner and uses that owner's default
 * factory if it offers one; otherwise it falls back to the fragment's default factory.
 */
package com.calverex.smart.light.scene.plug.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ai.ct.Tz

/**
 * Implements the function type () -> ViewModelProvider.Factory, so an instance can be passed
 * directly as a producer lambda; ownerLazy is not read at construction.
 */
class LightSceneStepAreaViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here forces the lazy on first invoke, deferring owner resolution until a
        // factory is actually requested.
        val owner = ownerLazy.value
        // An owner that only implements ViewModelStoreOwner makes the safe cast yield null, so the
        // elvis picks the fragment's factory instead.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        // Calls into the bundled com.ai.ct runtime
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        // The factory is a val fixed before the calls above, so those calls cannot replace what is
        // returned.
        return factory
    }
}
