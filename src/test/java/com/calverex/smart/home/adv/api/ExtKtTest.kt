/*
 * key joins type, style and content id with underscores, and a null id leaves the last part empty;
 * key2 puts cardId and an underscore in front.
 */
package com.calverex.smart.home.adv.api

import com.calverex.smart.home.adv.api.ui.HomeCardData
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtKtTest {
    @Test
    fun keysJoinTypeStyleAndContentIdWithKey2AddingCardId() {
        assertEquals("banner_1_", HomeCardData("c9", "banner", "1", null).key())
        assertEquals("c9_banner_1_", HomeCardData("c9", "banner", "1", null).key2())
        assertEquals("c9_scene_2_s5", HomeCardData("c9", "scene", "2", "s5").key2())
    }
}
