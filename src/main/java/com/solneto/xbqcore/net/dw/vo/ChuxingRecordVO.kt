/*
 * Holds one travel record and turns its fields into display strings. Each ...Str method formats a
 * single field with a fixed fallback for null. title() picks fields by type: the hotel name for
 * GUOJI and GUONEI, or the stations and number for FLIGHT and TRAIN. equals and hashCode both
 * cover every property, so two records match only when all fields match, and equal records always
 * hash alike.
 */
package com.solneto.xbqcore.net.dw.vo

import com.solneto.xbqcore.net.dw.constants.ChuxingTypeEnum

import java.io.Serializable
import java.math.BigDecimal
import java.sql.Timestamp
import java.text.SimpleDateFormat

/**
 * Every property is mutable and has a default, so the no-argument constructor yields an empty
 * record that callers fill in; Serializable lets instances pass through Java serialization.
 */
class ChuxingRecordVO : Serializable {

    /**
     * id
     */
    var id : Long=0

    /**
     * user_name
     */
    var userName : String ?=null

    /**
     * app_package
     */
    var appPackage : String ?=null

    /**
     * type 出行的类型
     * @see ChuxingTypeEnum
     */
    var type : ChuxingTypeEnum ?=null

    /**
     * person_name 人名
     */
    var personName : String ?=null

    /**
     * id_card 身份证
     */
    var idCard : String ?=null

    /**
     * person_count 人的个数
     */
    var personCount : Int=0

    /**
     * start_time 开始时间
     */
    var startTime : Timestamp ?=null

    /**
     * end_time 结束时间
     */
    var endTime : Timestamp ?=null

    /**
     * cost 价格
     */
    var cost : BigDecimal ?=null

    /**
     * hotelName 酒店名称
     */
    var hotelName : String ?=null

    /**
     * hotelAddress 酒店地址
     */
    var hotelAddress : String ?=null

    /**
     * roomNumber 房间号
     */
    var roomNumber : String ?=null

    /**
     * flightNumber 车次/航班号
     */
    var flightNumber : String ?=null

    /**
     * seatNumber 座位号
     */
    var seatNumber : String ?=null

    /**
     * startStation 起始站
     */
    var startStation : String ?=null

    /**
     * endStation 终点站
     */
    var endStation : String ?=null


    fun costStr() : String {
        // Copied to a local so the smart cast to non-null holds, since a mutable property cannot
        // be smart-cast.
        val costT = cost
        // A null cost shows as "0". A set value uses BigDecimal.toString, which keeps its scale,
        // so 12.50 prints as "12.50", not "12.5".
        return if(costT != null){
            costT.toString()
        }else{
            "0"
        }
    }

    fun personCountStr() : String {
        // A plain decimal string; a new record prints "0".
        return personCount.toString()
    }

    fun startTimeStr() : String {
        // Unlike costStr, a missing time renders as an empty string rather than a placeholder.
        return if(startTime==null){
            ""
        }else{
            // Minute precision only, so seconds and fractions are dropped; SimpleDateFormat uses
            // the device's default time zone.
            SimpleDateFormat("yyyy-MM-dd HH:mm").format(startTime)
        }
    }

    fun endTimeStr() : String {
        return if(endTime==null){
            ""
        }else{
            // Same pattern as startTimeStr, so both ends of a trip render alike.
            SimpleDateFormat("yyyy-MM-dd HH:mm").format(endTime)
        }
    }

    /**
     * Builds a one-line heading whose shape depends on type; null parts become empty text but
     * their separators stay.
     */
    fun title() : String {

        val resultBuilder = StringBuilder()
        when(type){
            // Produces "hotelName-desc": a hotel name "Lakeview" gives "Lakeview-" followed by the
            // type's desc, and a null hotel name still leaves the leading "-".
            ChuxingTypeEnum.GUOJI , ChuxingTypeEnum.GUONEI->{
                val hotelName1 = hotelName
                if(hotelName1 == null){
                    resultBuilder.append("").append("-")
                }else{
                    resultBuilder.append(hotelName1).append("-")
                }

                val t = type
                if(t==null){
                    resultBuilder.append("")
                }else{
                    resultBuilder.append(t.desc)
                }
            }

            // Produces "start-end number": start "A", end "B" and number "G12" give "A-B G12".
            // With all three null the result is "- ".
            ChuxingTypeEnum.FLIGHT , ChuxingTypeEnum.TRAIN->{
                val startStation1 = startStation
                if(startStation1 == null){
                    resultBuilder.append("").append("-")
                }else{
                    resultBuilder.append(startStation1).append("-")
                }

                val endStation1 = endStation
                if(endStation1 == null){
                    resultBuilder.append("").append(" ")
                }else{
                    resultBuilder.append(endStation1).append(" ")
                }

                val flightNumber1 = flightNumber
                if(flightNumber1 == null){
                    resultBuilder.append("")
                }else{
                    resultBuilder.append(flightNumber1)
                }
            }

            else ->{

            }

        }
        // Any other type, including null, skips both branches, so the title is "".
        return resultBuilder.toString()
    }


    /**
     * Compares all 17 properties. Matching on javaClass means an instance of a subclass never
     * equals a plain ChuxingRecordVO.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChuxingRecordVO

        if (id != other.id) return false
        if (userName != other.userName) return false
        if (appPackage != other.appPackage) return false
        if (type != other.type) return false
        if (personName != other.personName) return false
        if (idCard != other.idCard) return false
        if (personCount != other.personCount) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (cost != other.cost) return false
        if (hotelName != other.hotelName) return false
        if (hotelAddress != other.hotelAddress) return false
        if (roomNumber != other.roomNumber) return false
        if (flightNumber != other.flightNumber) return false
        if (seatNumber != other.seatNumber) return false
        if (startStation != other.startStation) return false
        if (endStation != other.endStation) return false

        return true
    }

    /**
     * Folds the same 17 properties as equals with the usual 31 multiplier, using 0 for nulls; Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (appPackage?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (personName?.hashCode() ?: 0)
        result = 31 * result + (idCard?.hashCode() ?: 0)
        // personCount is already an Int, so its raw value is added directly.
        result = 31 * result + personCount
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + (hotelName?.hashCode() ?: 0)
        result = 31 * result + (hotelAddress?.hashCode() ?: 0)
        result = 31 * result + (roomNumber?.hashCode() ?: 0)
        result = 31 * result + (flightNumber?.hashCode() ?: 0)
        result = 31 * result + (seatNumber?.hashCode() ?: 0)
        result = 31 * result + (startStation?.hashCode() ?: 0)
        result = 31 * result + (endStation?.hashCode() ?: 0)
        return result
    }


}
