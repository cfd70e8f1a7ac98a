/*
 * Doubles as a Room row and a Parcelable; writeToParcel and the Parcel constructor must keep the
 * same field order, id, title, path, docxPath, createTime, or values land in the wrong properties.
 */
package com.solneto.wordeditor.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved document: its title, the HTML file the editor opens and the .docx written beside it. */
@Entity(tableName = "t_docinfo")
class DocBean() : Parcelable {
    /**
     * 0 means not yet stored; Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var title: String = ""
    var path: String = ""
    var docxPath: String = ""
    var createTime: Long = 0

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // The !! holds for parcels made by writeToParcel, which writes only these non-null
        // strings.
        title = parcel.readString()!!
        path = parcel.readString()!!
        docxPath = parcel.readString()!!
        createTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(docxPath)
        parcel.writeLong(createTime)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocBean> {
            override fun createFromParcel(parcel: Parcel) = DocBean(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DocBean>(size)
        }
    }
}
