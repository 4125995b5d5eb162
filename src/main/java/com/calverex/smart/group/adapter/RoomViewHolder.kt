/*
 * Holds one room row and gives out the nested RecyclerView under gridRoom, so an adapter can fill
 * that row's grid.
 */
package com.calverex.smart.group.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.ct.Tz
import com.calverex.smart.group.R

class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Found once at construction; if the layout lacks gridRoom, the null result fails here.
     */
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.gridRoom)

    fun getRecyclerView(): RecyclerView {
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        // Returns the same stored instance on every call.
        return recyclerView
    }

}
