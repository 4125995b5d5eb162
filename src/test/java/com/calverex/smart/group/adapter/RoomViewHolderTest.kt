/*
 * Inflates item_room with no parent and checks by identity that RoomViewHolder returns that row's
 * RecyclerView with id gridRoom, so a lookup in another view or a newly built list fails.
 */
package com.calverex.smart.group.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calverex.smart.group.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomViewHolderTest {
    @Test
    fun givesBackTheGridOfTheInflatedRow() {
        val row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_room, null)
        assertSame(row.findViewById<RecyclerView>(R.id.gridRoom), RoomViewHolder(row).getRecyclerView())
    }
}
