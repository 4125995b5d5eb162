/*
 * Checks transform on the audio manager's AudioBean. All seven values must carry over, with the
 * nested EncryptionBean reduced to its key string. A missing EncryptionBean must give a null
 * encryption.
 */
package com.calverex.smart.camera.panelimpl.doorbell.bean

import com.calverex.smart.camera.audiomanager.show.bean.AudioBean
import com.calverex.smart.camera.audiomanager.show.bean.EncryptionBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AudioBeanExtendTest {
    @Test
    fun transformCopiesEveryFieldAndTheEncryptionKey() {
        val source = AudioBean().apply {
            duration = 12
            encryption = EncryptionBean("k1")
            size = 2048
            isPreset = true
            name = "chime"
            id = "a7"
            url = "https://example.com/chime.aac"
        }
        // The call needs no import, so transform is declared in this test's package.
        val target = source.transform()
        assertEquals(listOf(12, "k1", 2048L, true, "chime", "a7", "https://example.com/chime.aac"),
            listOf(target.duration, target.encryption, target.size, target.isPreset, target.name, target.id, target.url))

        source.encryption = null
        assertNull(source.transform().encryption)
    }
}
